// Stand-in for Play services tasks' continuation listener (R8 name K0.m): once the task completes,
// runs the continuation on the executor and completes the result task with what it returns.
package K0;

import java.util.concurrent.Executor;

public class m implements q.Entry {
    private final Executor executor;
    private final a_2 continuation;
    private final p_2 result;

    public m(Executor executor, a_2 continuation, p_2 result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onComplete(p_2 task) {
        executor.execute(() -> {
            Object value = null;
            Exception failure = null;
            // A RuntimeExecutionException fails the result as it is; Play services unwraps its
            // cause.
            try {
                value = continuation.n0(task);
            } catch (Exception e) {
                failure = e;
            }
            synchronized (result.a) {
                result.c = true;
                result.e = value;
                result.f = failure;
            }
            result.p();
        });
    }
}
