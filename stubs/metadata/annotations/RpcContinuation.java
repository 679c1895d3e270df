// Stand-in for Play services' RPC continuation: the reply Bundle of a finished send.
package metadata.annotations;

import android.os.Bundle;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RpcContinuation implements Continuation<Bundle, Bundle> {
    public static final RpcContinuation INSTANCE = new RpcContinuation();

    @Override
    public Bundle then(Task<Bundle> task) {
        return task.getResult();
    }
}
