// Stand-in for one measurement log channel: writes to the Android log at its priority.
package app.measurement.internal;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValue(Object value, String message) {
        log(value, message);
    }

    public void logValues(Object first, String message, Object second) {
        log(message + ": " + first + ", " + second);
    }
}
