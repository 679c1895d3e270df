// Stand-in for the R8-merged empty instance ResourceResolver kind 8 provides.
package app.defaults;

public final class EmptyResource {
    public static final EmptyResource instance = new EmptyResource();
}
