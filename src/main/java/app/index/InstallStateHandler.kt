package app.index

import android.util.Log
import com.garrilin.ui.MainActivity

/** Told of each state of an app update's install. */
class InstallStateHandler(private val activity: MainActivity) : listeners.Listener {
    override fun onEvent(state: Any?) {
        // Only logs each state; the install flow is not affected.
        Log.d("MainActivity", "Install state: $state")
    }
}
