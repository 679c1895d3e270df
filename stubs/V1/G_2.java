// Stand-in for Firebase Messaging's WakeLockHolder (R8 name V1.G_2): ends a wakeful intent.
package V1;

import android.content.Intent;

public final class G_2 {
    /** Marks the intent's wakeful work as done by dropping its wake-lock flag. */
    public static void b(Intent intent) {
        // No wake lock is released here, unlike Firebase Messaging, which releases one it holds.
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
