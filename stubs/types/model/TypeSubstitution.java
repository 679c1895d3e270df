// Stand-in for kotlin-reflect's TypeSubstitution, base of types.model.EmptySubstitution and TypeSubstitutor.
package types.model;

public abstract class TypeSubstitution {
    public abstract TypeArgument get(TypeBase key);
}
