// Stand-in for kotlin-reflect's isDynamic: dynamic types exist only on Kotlin/JS, so no JVM type is dynamic.
package types.model;

public final class DynamicTypes {
    public static boolean isDynamic(TypeBase type) {
        return false;
    }
}
