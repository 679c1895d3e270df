/*
 * Chooses a PendingIntent flag value once, at class load, based on the Android SDK level.
 */
package app.constants;

import android.os.Build;

public abstract class PendingIntentFlags {
  public static final int mutabilityFlag;

  static {
    int i;
    // PendingIntent.FLAG_MUTABLE exists from Android 12 (API 31) on
    if (Build.VERSION.SDK_INT >= 31) {
      i = 33554432;
    } else {
      // On older levels the value is zero, so OR-ing it into other flags leaves them unchanged.
      i = 0;
    }
    mutabilityFlag = i;
  }
}
