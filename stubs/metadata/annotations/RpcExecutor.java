// Stand-in for Play services' RPC executor: runs each continuation on the calling thread.
package metadata.annotations;

import java.util.concurrent.Executor;

public final class RpcExecutor implements Executor {
    public static final RpcExecutor INSTANCE = new RpcExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
