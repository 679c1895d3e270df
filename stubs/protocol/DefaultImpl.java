// Stand-in for the merged Kotlin-reflection default instances (R8 class with a kind) that protocol.Defaults and Listener build.
package protocol;

public final class DefaultImpl {
    public final int kind;

    public DefaultImpl(int kind) {
        this.kind = kind;
    }
}
