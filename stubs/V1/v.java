// Stand-in for Firebase Messaging's proxy-notification step (R8 name V1.v): records that it ran, makes Play services the notification delegate or drops it, then completes the task.
package V1;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class v implements Runnable {
    private static final String DELEGATE = "com.google.android.gms";

    private final Context a;
    private final boolean b;
    private final K0.i_2 c;

    public v(Context context, boolean enabled, K0.i_2 completion) {
        this.a = context;
        this.b = enabled;
        this.c = completion;
    }

    @Override
    public void run() {
        try {
            u.a_2.D(a).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = a.getSystemService(NotificationManager.class);
            if (manager != null && Build.VERSION.SDK_INT >= 29) {
                if (b) {
                    manager.setNotificationDelegate(DELEGATE);
                } else if (DELEGATE.equals(manager.getNotificationDelegate())) {
                    manager.setNotificationDelegate(null);
                }
            }
        } finally {
            c.c(null);
        }
    }
}
