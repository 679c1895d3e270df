// Stand-in for datatransport's executor module factory.
package transport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public enum ExecutorFactory {
    INSTANCE;

    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
