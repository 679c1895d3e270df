// Stand-in for Koin's R8-merged loggers: logs to the Android log at its level.
package loggers;

import android.util.Log;
import logging.MessageLogger;
import loglevel.LogLevel;

public class LevelLogger extends MessageLogger {
    public final int kind;

    public LevelLogger(LogLevel level, int kind) {
        super(level);
        this.kind = kind;
    }

    @Override
    public void write(LogLevel level, String message) {
        // DEBUG goes out at INFO priority here; Koin's Android logger writes it with Log.d.
        Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.WARNING ? Log.WARN : Log.INFO, "[Koin]", message);
    }
}
