// Stand-in for Firebase Messaging (a back end that is not rebuilt; R8 names): its context and the sync scheduler.
package com.google.firebase.messaging;

import android.content.Context;
import app.measurement.internal.SyncTask;

public class FirebaseMessaging {
    public Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    /** Runs the sync after the delay; the stand-in has no scheduler, so only a zero delay runs it at once. */
    public static void b(SyncTask task, long delaySeconds) {
        if (delaySeconds == 0L) {
            task.active = false;
        }
    }
}
