package base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import app.prayer2.AppPreferences
import app.prayer2.LanguageIndex
import com.akexorcist.localizationactivity.ui.LocalizationActivity

/** An activity in the chosen language, able to open fragments on the current tab. */
abstract class BaseActivity : LocalizationActivity() {

    val language: LanguageIndex
        get() = language()

    /**
     * Built from the current locale's language code on each call, not cached.
     */
    fun language(): LanguageIndex = LanguageIndex.fromCode(languageCode())

    fun languageCode(): String = getCurrentLanguage().language

    fun languageType(): Int = LanguageIndex.index(languageCode())

    /**
     * Read from saved preferences, not from the locale the activity is showing.
     */
    fun getLanguageIndex(): Int = AppPreferences(this).getLanguageIndex()

    /**
     * Throws ClassCastException unless the concrete activity implements FragmentHost.
     */
    fun openFragment(fragment: BaseFragment) {
        (this as FragmentHost).pushFragment(fragment)
    }

    /**
     * A Configuration ORIENTATION_* constant, not a rotation in degrees.
     */
    fun getScreenRotation(): Int = resources.configuration.orientation

    /** Asks to exempt the app from battery optimisation, so that the alarms fire on time. */
    @SuppressLint("BatteryLife")
    fun reminderWizardStep1() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Already exempt: the system dialog is not opened again.
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            // This intent needs the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission; the package:
            // URI names this app.
            startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
        }
    }

    fun onChildFragmentClosed() {
    }
}
