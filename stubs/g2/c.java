// Stand-in for FragNav's unique tab history (R8 name g2.c; FragNav is not served): switching tabs,
// popping with back (first within the tab, then to the tabs visited before), saving and restoring.
package g2;

import android.os.Bundle;

import java.util.ArrayList;

public class c {
    private static final String KEY = "g2.c.history";

    private final f2.a_2 popper;
    private final a_2 switcher;
    private ArrayList<Integer> history = new ArrayList<>();

    public c(f2.a_2 popper, a_2 switcher) {
        this.popper = popper;
        this.switcher = switcher;
    }

    /** Switches to the tab at index, which becomes the last one visited. */
    public void O0(int index) {
        history.remove(Integer.valueOf(index));
        history.add(index);
        popper.switchTab(index);
    }

    /** Back: pops the current tab's stack, else returns to the tab visited before; false when neither. */
    public boolean M0(d_2 options) {
        if (popper.pop(1) > 0) {
            return true;
        }
        if (history.size() > 1) {
            history.remove(history.size() - 1);
            int previous = history.get(history.size() - 1);
            popper.switchTab(previous);
            switcher.selectTab(previous);
            return true;
        }
        return false;
    }

    /** Back to the root of the current tab. */
    public void clearStack() {
        popper.pop(Integer.MAX_VALUE);
    }

    public void L0(Bundle outState) {
        outState.putIntegerArrayList(KEY, history);
    }

    public void N0(Bundle savedState) {
        ArrayList<Integer> saved = savedState.getIntegerArrayList(KEY);
        if (saved != null) {
            history = saved;
        }
    }
}
