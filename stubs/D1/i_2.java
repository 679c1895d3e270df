// Stand-in for Firebase Messaging's background runnables (R8 name D1.i_2). Kind 5 fetches the token:
// the stand-in issues one that it generates once and keeps.
package D1;

import com.google.firebase.messaging.FirebaseMessaging;

public class i_2 implements Runnable {
    private final int kind;
    private final FirebaseMessaging messaging;
    private final K0.i_2 source;

    public i_2(int kind, FirebaseMessaging messaging, K0.i_2 source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind == 5) {
            source.c(messaging.token());
        }
    }
}
