// Stand-in for Firebase Messaging's notification parameters (R8 name X1.c): a message's data bundle read as a notification.
package X1;

import android.os.Bundle;

public class c {
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";

    public final Bundle a;

    public c(Bundle data) {
        this.a = data;
    }

    /** Whether the data carries a notification: a title or a body. */
    public static boolean Y(Bundle data) {
        // A title or body counts here; Firebase Messaging checks the gcm.n.e flag instead.
        return data != null && (data.getString(TITLE) != null || data.getString(BODY) != null);
    }
}
