// Stand-in for measurement's R8 Y_2: a result receiver that waits a bounded time for one Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Y_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private Bundle result;

    public void a(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    /** The answer, or null when none came within the timeout. */
    public Bundle d(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return result;
    }

    /** The value under "r" as the given type, or null when absent or of another type. */
    public static Object e(Class type, Bundle bundle) {
        Object value = bundle == null ? null : bundle.get("r");
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            Log.w("AM", "Unexpected object type. Expected, Received: " + type.getCanonicalName() + ", " + value.getClass().getCanonicalName());
            return null;
        }
        return value;
    }
}
