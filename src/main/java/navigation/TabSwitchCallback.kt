package navigation

import com.garrilin.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncapdevi.fragnav.FragNavSwitchController

/** Kind 2: when back returns to an earlier tab, the bottom navigation shows that tab as chosen. */
class TabSwitchCallback(private val activity: MainActivity, private val kind: Int) : FragNavSwitchController {
    override fun selectTab(index: Int) {
        val navigation = activity.binding.child as BottomNavigationView
        // The index must match the menu's item order; getItem throws IndexOutOfBoundsException
        // past the last item.
        navigation.menu.getItem(index).isChecked = true
    }
}
