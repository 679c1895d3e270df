// Stand-in for FragNav's FragNavController (FragNav is not served): one stack of fragment tags
// per tab, the selected tab, and the fragments by tag. MainActivity drives most of it itself.
package com.ncapdevi.fragnav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryController;

public class FragNavController {
    // Saved-state keys: tag count, selected tab, current fragment's tag, the stacks as JSON.
    public static final String EXTRA_TAG_COUNT = "f2.c.tagCount";
    public static final String EXTRA_SELECTED_TAB_INDEX = "f2.c.selectedIndex";
    public static final String EXTRA_CURRENT_FRAGMENT = "f2.c.currentTag";
    public static final String EXTRA_FRAGMENT_STACK = "f2.c.stacks";

    public RootFragmentListener a;
    public FragNavTransactionOptions b;
    /** What happens to a fragment that leaves the screen: 0 detach, 1 hide, 3 remove. */
    public int c;
    /** Each stack has its own root. */
    public boolean d;
    public int e = -1;
    public final List<Stack<String>> f = new ArrayList<>();
    public int g;
    public Fragment h;
    public UniqueTabHistoryController i;
    public final Map<String, WeakReference<Fragment>> j = new HashMap<>();
    public final FragmentManager k_2;

    public FragNavController(FragmentManager fragmentManager) {
        this.k_2 = fragmentManager;
    }

    public FragmentTransaction createTransaction(FragNavTransactionOptions options, boolean popping, boolean animated) {
        // Options and both flags are ignored, so no animation or transition is applied, unlike
        // FragNav, which applies them.
        return k_2.beginTransaction();
    }

    /** A new tag, unique within this navigator. */
    public String generateTag(Fragment fragment) {
        g++;
        return fragment.getClass().getName() + g;
    }

    /** The fragment on top of the selected tab's stack. */
    public Fragment currentFragment() {
        if (e < 0 || e >= f.size() || f.get(e).isEmpty()) {
            return null;
        }
        Fragment top = fragmentForTag(f.get(e).peek());
        if (top != null) {
            h = top;
        }
        return top;
    }

    public Fragment fragmentForTag(String tag) {
        WeakReference<Fragment> reference = j.get(tag);
        Fragment fragment = reference == null ? null : reference.get();
        return fragment != null ? fragment : k_2.findFragmentByTag(tag);
    }

    public Fragment rootFragment(int index) {
        return a.rootFragment(index);
    }

    /** Takes the current fragment off the screen in the way c asks for. */
    void leave(FragmentTransaction transaction, Fragment fragment) {
        if (c == 0) {
            transaction.detach(fragment);
        } else if (c == 3) {
            transaction.remove(fragment);
        } else {
            transaction.hide(fragment);
        }
    }
}
