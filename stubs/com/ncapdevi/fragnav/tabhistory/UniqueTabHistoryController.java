// Stand-in for FragNav's UniqueTabHistoryController (FragNav is not served): switching tabs,
// popping with back (first within the tab, then to the tabs visited before), saving and restoring.
package com.ncapdevi.fragnav.tabhistory;

import android.os.Bundle;

import java.util.ArrayList;

import com.ncapdevi.fragnav.FragNavPopController;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

public class UniqueTabHistoryController {
    private static final String KEY = "g2.c.history";

    private final FragNavPopController popper;
    private final FragNavSwitchController switcher;
    private ArrayList<Integer> history = new ArrayList<>();

    public UniqueTabHistoryController(FragNavPopController popper, FragNavSwitchController switcher) {
        this.popper = popper;
        this.switcher = switcher;
    }

    /** Switches to the tab at index, which becomes the last one visited. */
    public void switchTab(int index) {
        history.remove(Integer.valueOf(index));
        history.add(index);
        popper.switchTab(index);
    }

    /** Back: pops the current tab's stack, else returns to the tab visited before; false when neither. */
    public boolean popFragments(FragNavTransactionOptions options) {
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

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY, history);
    }

    public void restoreFromBundle(Bundle savedState) {
        ArrayList<Integer> saved = savedState.getIntegerArrayList(KEY);
        if (saved != null) {
            history = saved;
        }
    }
}
