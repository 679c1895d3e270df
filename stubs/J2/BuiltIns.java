// Stand-in for kotlin-reflect's KotlinBuiltIns, the type types.model.TypeConstructor.getBuiltIns returns.
package J2;

public abstract class BuiltIns {
    /** The type Any?. */
    public abstract C3.A_2 o();

    /** The type Nothing. */
    public abstract C3.A_2 n();
}
