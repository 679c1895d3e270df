// Stand-in for Firebase Messaging's service base (the push service is not rebuilt; R8 names): a plain Service whose two hooks nothing but a caller feeds.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** A message arrived. */
    public void c(V1.x_2 message) {
    }

    /** The device's token changed. */
    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
