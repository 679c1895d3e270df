// Stand-in for Play services' Preconditions (R8 name n0.B_2): the state check.
package n0;

public final class B_2 {
    public static void k(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
