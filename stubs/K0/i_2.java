// Stand-in for Play services tasks' TaskCompletionSource (R8 name K0.i_2): completes its task once.
package K0;

public class i_2 {
    public final p_2 a = new p_2();

    /** Sets the result unless the task is already complete; says whether it did. */
    public boolean c(Object result) {
        synchronized (a.a) {
            if (a.c) {
                return false;
            }
            a.c = true;
            a.e = result;
        }
        a.p();
        return true;
    }

    /** Fails the task unless it is already complete; says whether it did. */
    public boolean b(Exception failure) {
        // A null failure is accepted here; Play services rejects it.
        synchronized (a.a) {
            if (a.c) {
                return false;
            }
            a.c = true;
            a.f = failure;
        }
        a.p();
        return true;
    }
}
