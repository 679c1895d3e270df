// Stand-in for Firebase Messaging (a back end that is not rebuilt; R8 names): its context, the sync
// scheduler, the instance with its executor, a token it generates once and keeps, and the topic
// subscription, which completes at once.
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.measurement.internal.SyncTask;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static String token;

    public final Executor f = TaskExecutors.MAIN_THREAD;
    public final K0.p_2 h_2 = subscribed();
    public Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    /** Runs the sync task after the delay in seconds. */
    public static void b(SyncTask task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging(null);
        }
        return instance;
    }

    public synchronized String token() {
        if (token == null) {
            // A random UUID kept only for this process; real tokens are issued by FCM servers.
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    private static K0.p_2 subscribed() {
        K0.i_2 source = new K0.i_2();
        source.c(null);
        return source.a;
    }
}
