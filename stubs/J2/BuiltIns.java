// Stand-in for kotlin-reflect's KotlinBuiltIns, the type types.model.TypeConstructor.getBuiltIns returns.
package J2;

public abstract class BuiltIns {
}
