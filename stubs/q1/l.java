// Stand-in for In-App Update's logger (R8 name q1.l): its tag, and lines written when PlayCore
// logging is on.
package q1;

import android.util.Log;

public class l {
    public static final l e = new l("AppUpdateService");

    public final String b;

    public l(String tag) {
        this.b = tag;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", M2.z_2.e(b, format, args));
        }
    }
}
