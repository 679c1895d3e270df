/*
 * Handles clicks on the startup language screen: action 0 or 1 applies a style, and any other
 * action saves the choice and moves on.
 */
package app.index

import android.content.Intent
import android.view.View
import com.garrilin.ui.StartupLanguageActivity
import com.garrilin.ui.StartupLocationActivity

class StartupLanguageClickListener(private val activity: StartupLanguageActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.applyTurkmenStyle()
            1 -> activity.applyRussianStyle()
            else -> {
                // apply() writes the flag in the background and does not wait for it to be saved.
                activity.lazyPreferences.value.preferences.edit().putInt("com.garrilin.startupLangSelected", 1).apply()
                activity.startActivity(Intent(activity.application, StartupLocationActivity::class.java))
                activity.setLanguage(activity.locale)
                // Finishing takes the language screen off the back stack, so Back does not return
                // to it.
                activity.finish()
            }
        }
    }
}
