// Stand-in for FragNav's FragNavSwitchController (FragNav is not served): told which tab
// to select when back goes to an earlier tab.
package com.ncapdevi.fragnav;

public interface FragNavSwitchController {
    void selectTab(int index);
}
