// Stand-in for kotlin-reflect's type-with-attributes marker that types.model.TypeBase implements.
package F3;

public interface TypeWithAttributes {
}
