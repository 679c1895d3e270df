/*
 * Applies a pick from a MaterialDialog single-choice list, chosen by the dialogAction code given
 * at construction. SettingsClickListener passes 0 for language, 1 for region and 2 for theme. Any
 * other code treats the fragment as a HomeFragment and stores a region there. The fragment is cast
 * to the type that its action expects, so a mismatched code and fragment throws
 * ClassCastException. Region picks are stored first and the screen is recreated afterwards, so the
 * rebuilt UI reads the new value.
 */
package app.prayer

import androidx.appcompat.app.AppCompatDelegate
import base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.garrilin.ui.main_home.HomeFragment
import java.util.Locale

/**
 * fragment must be a SettingsFragment for actions 0 to 2 and a HomeFragment for every other
 * action.
 */
class ChoiceDialogCallback(private val fragment: BaseFragment, private val dialogAction: Int) :
    ((MaterialDialog, Int, CharSequence) -> Unit) {
    override fun invoke(dialog: MaterialDialog, selectedIndex: Int, text: CharSequence) {
        // 0: language, 1: region, 2: theme, otherwise region chosen from the home screen
        when (dialogAction) {
            0 -> {
                val settingsFragment = fragment as SettingsFragment
                // Indices follow the languages list built in SettingsClickListener: 0 is Turkmen
                // and 1 is Russian; any other index falls back to Turkmen.
                when (selectedIndex) {
                    0 -> settingsFragment.localization().setLanguage(Locale("tk"))
                    1 -> settingsFragment.localization().setLanguage(Locale("ru"))
                    else -> settingsFragment.localization().setLanguage(Locale("tk"))
                }
            }

            1 -> {
                val settingsFragment = fragment as SettingsFragment
                // Indices 0 to 4 are stored unchanged and any other index stores 0, so the saved
                // region stays in the 0..4 range that SettingsFragment uses to index its five
                // region names.
                when (selectedIndex) {
                    0 -> settingsFragment.preferenceManager.setRegionIndex(0)
                    1 -> settingsFragment.preferenceManager.setRegionIndex(1)
                    2 -> settingsFragment.preferenceManager.setRegionIndex(2)
                    3 -> settingsFragment.preferenceManager.setRegionIndex(3)
                    4 -> settingsFragment.preferenceManager.setRegionIndex(4)
                    else -> settingsFragment.preferenceManager.setRegionIndex(0)
                }
                // Recreating after the index is saved lets the rebuilt screens read the new
                // region.
                settingsFragment.localization().recreate()
            }

            2 -> {
                val settingsFragment = fragment as SettingsFragment
                // The stored keys "light", "nigh" and "auto" are the same strings that
                // updateThemeLabel and the dialog's initial selection match on.
                when (selectedIndex) {
                    0 -> {
                        settingsFragment.preferenceManager.setDefaultTheme("light")
                        // The preference is written first, so updateThemeLabel reads the new key
                        // rather than the old one.
                        settingsFragment.updateThemeLabel()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    1 -> {
                        settingsFragment.preferenceManager.setDefaultTheme("nigh")
                        settingsFragment.updateThemeLabel()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                    else -> {
                        settingsFragment.preferenceManager.setDefaultTheme("auto")
                        settingsFragment.updateThemeLabel()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
            }

            else -> {
                val homeFragment = fragment as HomeFragment
                when (selectedIndex) {
                    0 -> homeFragment.preferences.setRegionIndex(0)
                    1 -> homeFragment.preferences.setRegionIndex(1)
                    2 -> homeFragment.preferences.setRegionIndex(2)
                    3 -> homeFragment.preferences.setRegionIndex(3)
                    4 -> homeFragment.preferences.setRegionIndex(4)
                    else -> homeFragment.preferences.setRegionIndex(0)
                }
                homeFragment.localization().recreate()
            }

        }
    }
}
