// Stand-in for kotlin-reflect's KotlinTypeRefiner, which types.model.TypeBase.refine and TypeArgument.refine take.
package D3;

public abstract class TypeRefiner {
}
