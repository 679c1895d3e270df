package app.index

import androidx.activity.OnBackPressedCallback
import com.garrilin.ui.MainActivity

/** Back pops the tab's stack, then returns to the tabs visited before, and only then leaves. */
class BackPressHandler(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.fragmentNavigator.i.popFragments(null)) {
            // Disabled for the re-dispatch so the default back action runs instead of this handler
            // again.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
