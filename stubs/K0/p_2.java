// Stand-in for Play services tasks' Task (R8 name K0.p_2): its state under one lock, and the
// listeners told once it completes.
package K0;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class p_2 {
    public final Object a = new Object();
    /** Listeners waiting for completion; p() hands them the task once it is complete. */
    public final q b = new q();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    /** On success, the listener gets the result on the executor. */
    public p_2 d(Executor executor, OnSuccessListener<Object> listener) {
        b.c(task -> {
            if (task.f == null && !task.d) {
                executor.execute(() -> listener.onSuccess(task.e));
            }
        });
        p();
        return this;
    }

    /** On completion, the listener gets the task on the main thread. */
    public p_2 a(d_2 listener) {
        b.c(task -> TaskExecutors.MAIN_THREAD.execute(() -> listener.s0(task)));
        p();
        return this;
    }

    public void p() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.flush(this);
    }
}
