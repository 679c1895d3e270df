// Stand-in for kotlin-reflect's DelegatingSimpleType, what types.model.SubstitutedType.replaceDelegate returns.
package types.model;

public abstract class SimpleTypeBase extends SimpleType {
}
