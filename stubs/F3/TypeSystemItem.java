// Stand-in for kotlin-reflect's type-system marker that types.model.TypeConstructor extends.
package F3;

public interface TypeSystemItem {
}
