// Stand-in (R8 name M2.z_2): Play core's log-line formatter.
package M2;

import java.util.Locale;

public class z_2 {
    /** "tag : message", the message formatted with its arguments. */
    public static String e(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
