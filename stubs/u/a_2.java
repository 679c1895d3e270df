// Stand-in for Play services tasks' Tasks helpers (R8 merged class u.a_2): a task failed at once.
package u;

public final class a_2 {
    private a_2() {
    }

    public static K0.p_2 v(Exception failure) {
        K0.i_2 source = new K0.i_2();
        source.b(failure);
        return source.a;
    }
}
