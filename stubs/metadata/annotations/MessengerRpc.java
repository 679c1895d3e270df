// Stand-in for Play services' messenger RPC: with no messaging service on this host every send fails.
package metadata.annotations;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class MessengerRpc {
    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new IOException("No messaging service on this host"));
    }
}
