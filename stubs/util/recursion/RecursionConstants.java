// Stand-in for the Kotlin reflection constant ComponentInsetsHelper reads.
package util.recursion;

public final class RecursionConstants {
    public static final String label = "<recursion>";
}
