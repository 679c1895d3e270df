// Stand-in for the Kotlin-reflection type-system base marker that app.types.TypeContext and qualifiers.TypeMapping name.
package app.types;

public interface TypeSystemBase {
}
