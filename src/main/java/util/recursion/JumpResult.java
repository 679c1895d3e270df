package util.recursion;

/**
 * A result carrying a kind, a value and a fall-through flag.
 */
public final class JumpResult {
    public final int kind;

    public final Object value;

    public final boolean fallThrough;

    public JumpResult(int k, boolean b, Object v) {
        kind = k;
        value = v;
        fallThrough = b;
    }

    @Override
    public String toString() {
        // Only kind 0 has a readable form: the fall-through marker or the carried value.
        switch (kind) {
            case 0:
                return fallThrough ? "FALL_THROUGH" : String.valueOf(value);
            default:
                return super.toString();
        }
    }
}
