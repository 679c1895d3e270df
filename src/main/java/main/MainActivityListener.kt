/*
 * Routes MainActivity's callbacks by its kind number, so one class serves push-token and topic
 * tasks, permission results and bottom-navigation events. Task and permission callbacks only log.
 * A tab chosen is turned into its position in the bottom navigation's menu and passed to the
 * activity navigator's switchTab, and choosing the current tab again calls clearStack on the same
 * navigator.
 */
package main

import android.util.Log
import android.view.MenuItem
import com.garrilin.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback

/**
 * MainActivity's listeners by kind: 0 the push token, 1 the topic subscription, 2 the permission
 * results, 3 the permissions only the settings screen grants, 4 a tab chosen, 5 a tab chosen again.
 */
class MainActivityListener(private val activity: MainActivity, private val kind: Int) :
    K0.d_2, RequestCallback, ForwardToSettingsCallback,
    NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    /**
     * A non-null f is logged as the failure's throwable under either label. On success only kind 0
     * logs anything, the value e.
     */
    override fun s0(task: K0.p_2) {
        val what = if (kind == 0) "Fetching FCM registration token" else "Subscribing to topic"
        if (task.f != null) {
            Log.w("MainActivity", "$what failed", task.f)
        } else if (kind == 0) {
            Log.d("MainActivity", "FCM token: ${task.e}")
        }
    }

    override fun onResult(allGranted: Boolean, granted: List<String>, denied: List<String>) {
        if (!allGranted) {
            Log.w("MainActivity", "Permissions denied: $denied")
        }
    }

    override fun onForwardToSettings(permissions: List<String>) {
        Log.w("MainActivity", "Permissions to grant in settings: $permissions")
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true lets the bottom navigation show the item as selected.
        activity.fragmentNavigator.i.switchTab(tabIndex(item))
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        activity.fragmentNavigator.i.clearStack()
    }

    private fun tabIndex(item: MenuItem): Int {
        // Matches by itemId, so the result is the menu position, for example 2 for the third item;
        // first throws if no item matches.
        val menu = (activity.binding.child as BottomNavigationView).menu
        return (0 until menu.size()).first { menu.getItem(it).itemId == item.itemId }
    }
}
