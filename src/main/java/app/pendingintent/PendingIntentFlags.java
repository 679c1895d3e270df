package app.pendingintent;

import android.os.Build;

/**
 * Holds the mutable pending-intent flag, which resolves to zero below API 23 so callers can always
 * OR it in.
 */
public abstract class PendingIntentFlags {

    // The flag value is only applied on API 23 and above.
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
