package app.prayer

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import base.BaseFragment
import com.garrilin.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's preferences file, as AppPreferences opens it. */
fun appPreferences(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE)

/** MainActivity as it starts after the first-run screens: language chosen, region Aşgabat. */
fun startMainActivity(): MainActivity {
    // commit writes synchronously, so both values are in place before setup() creates the
    // activity.
    appPreferences().edit().putInt("com.garrilin.startupLangSelected", 1).putInt("com.garrilin.regionIndex", 0).commit()
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/**
 * Runs only tasks already due; delayed ones need idleFor.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens the screen the way the menu and the settings do, and returns its view. */
fun MainActivity.open(fragment: BaseFragment): View {
    pushFragment(fragment)
    // requireView() throws until the pushed fragment's view exists. Idling runs what the push
    // posted.
    idle()
    return fragment.requireView()
}

/** The screen on top of the current tab. */
inline fun <reified T : BaseFragment> MainActivity.screen(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()
