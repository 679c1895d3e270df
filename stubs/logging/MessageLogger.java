// Stand-in for Koin's Logger: writes messages at or above its level.
package logging;

import loglevel.LogLevel;

public abstract class MessageLogger {
    public final LogLevel level;

    public MessageLogger(LogLevel level) {
        this.level = level;
    }

    public abstract void write(LogLevel level, String message);

    public void log(LogLevel messageLevel, String message) {
        if (level != LogLevel.NONE && messageLevel.compareTo(level) >= 0) {
            write(messageLevel, message);
        }
    }

    public void debug(String message) {
        log(LogLevel.DEBUG, message);
    }
}
