// Stand-in for Play services' main-thread executor (R8 name G0.V0_2).
package G0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class V0_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
