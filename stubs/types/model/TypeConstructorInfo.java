// Stand-in for kotlin-reflect's type constructor view that types.model.TypeBase compares in equals.
package types.model;

public interface TypeConstructorInfo {
}
