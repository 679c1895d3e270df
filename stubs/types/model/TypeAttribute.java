// Stand-in for kotlin-reflect's ErasureTypeAttributes: the attributes a type is erased under.
package types.model;

public abstract class TypeAttribute {
}
