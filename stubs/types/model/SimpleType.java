// Stand-in for kotlin-reflect's SimpleType, the non-flexible types.model.TypeBase.
package types.model;

public abstract class SimpleType extends TypeBase {
}
