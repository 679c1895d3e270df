// Stand-in for FragNav's pop controller and its tab switch (FragNav is not served).
package com.ncapdevi.fragnav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Stack;

public class FragNavPopController {
    public final FragNavController navigator;

    public FragNavPopController(FragNavController navigator) {
        this.navigator = navigator;
    }

    /** Pops up to depth fragments off the selected stack, never its root; returns how many. */
    public int pop(int depth) {
        FragNavController nav = navigator;
        if (nav.e < 0 || nav.e >= nav.f.size()) {
            return 0;
        }
        Stack<String> stack = nav.f.get(nav.e);
        int popped = 0;
        FragmentTransaction transaction = nav.createTransaction(null, true, false);
        while (popped < depth && stack.size() > 1) {
            String tag = stack.pop();
            Fragment fragment = nav.fragmentForTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            nav.j.remove(tag);
            popped++;
        }
        if (popped > 0) {
            Fragment top = nav.fragmentForTag(stack.peek());
            if (top != null) {
                show(transaction, top);
                nav.h = top;
            }
            transaction.commit();
        }
        return popped;
    }

    /** Shows the top of the stack at index; a stack with no fragment yet only becomes the selected one. */
    public void switchTab(int index) {
        FragNavController nav = navigator;
        Stack<String> stack = index >= 0 && index < nav.f.size() ? nav.f.get(index) : null;
        Fragment target = stack == null || stack.isEmpty() ? null : nav.fragmentForTag(stack.peek());
        Fragment current = nav.currentFragment();
        // Unlike FragNav, which builds an empty tab's root from RootFragmentListener, an empty
        // stack gets no fragment here.
        if (target == null || target == current) {
            nav.e = index;
            return;
        }
        FragmentTransaction transaction = nav.createTransaction(null, false, false);
        if (current != null) {
            nav.leave(transaction, current);
        }
        show(transaction, target);
        nav.e = index;
        nav.h = target;
        transaction.commit();
    }

    private void show(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.show(fragment);
        }
    }
}
