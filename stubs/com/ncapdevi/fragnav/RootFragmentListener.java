// Stand-in for FragNav's RootFragmentListener (FragNav is not served): gives the
// navigator the root fragment of each tab.
package com.ncapdevi.fragnav;

import androidx.fragment.app.Fragment;

public interface RootFragmentListener {
    Fragment rootFragment(int index);
}
