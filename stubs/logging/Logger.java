// Stand-in for Play core's logger: formats and writes debug lines under its tag.
package logging;

import android.util.Log;
import java.util.Locale;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }
}
