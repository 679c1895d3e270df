package app.prayer

import androidx.fragment.app.FragmentActivity
import app.prayer2.AppPreferences

/** The app's preferences, for fragments that reach them through their activity. */
val FragmentActivity.prefs: AppPreferences get() = AppPreferences(this)
