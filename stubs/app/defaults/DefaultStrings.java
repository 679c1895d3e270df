// Stand-in for the R8-merged holder of datatransport's default value.
package app.defaults;

public final class DefaultStrings {
    public static final Object defaultValue = "";
}
