package app.pendingintent;

import android.os.Build;

/**
 * Holds the mutable pending-intent flag, which resolves to zero below API 31 so callers can always
 * OR it in.
 */
public abstract class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE exists from API 31 on.
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
