// Stand-in for an R8-merged static helper class (q1.c); here Material's editable-text check.
package q1;

import android.widget.EditText;

public final class c {
    /** An EditText is editable when it has a key listener. */
    public static boolean Z(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
