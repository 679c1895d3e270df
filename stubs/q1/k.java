// Stand-in for the Play Store service connection of In-App Update (R8 name q1.k): its handler.
package q1;

import android.os.Handler;

public class k {
    private final Handler handler;

    public k(Handler handler) {
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
