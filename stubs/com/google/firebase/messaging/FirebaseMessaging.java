// Stand-in for Firebase Messaging (a back end that is not rebuilt; R8 names): its context and the sync scheduler.
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.measurement.internal.SyncTask;

public class FirebaseMessaging {
    public Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    /** Runs the sync task after the delay in seconds. */
    public static void b(SyncTask task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
