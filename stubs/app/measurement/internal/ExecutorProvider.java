// Stand-in for the R8-merged executor holder (kind 2 is datatransport's single-thread executor).
package app.measurement.internal;

import java.util.concurrent.Executor;

public class ExecutorProvider implements Executor {
    public final Executor executor;
    public final int kind;

    public ExecutorProvider(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
