// Stand-in for In-App Update's logger: its tag, lines written when PlayCore logging is on, and
// their format.
package com.google.android.play.core.appupdate.internal;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    public static final PlayCoreLogger APP_UPDATE_SERVICE = new PlayCoreLogger("AppUpdateService");

    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    /** "tag : message", the message formatted with its arguments. */
    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
