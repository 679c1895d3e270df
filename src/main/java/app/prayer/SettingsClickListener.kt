/*
 * Routes clicks on the settings screen to actions by the clickAction code that SettingsFragment
 * assigns to each view. Codes 1, 4 and anything above 6 open MaterialDialog single-choice lists
 * and hand the pick to ChoiceDialogCallback with action 1, 0 or 2. The order of each list must
 * match the index mapping in that callback. Codes 0, 2 and 3 go through the host MainActivity to
 * go back or open another fragment. Codes 5 and 6 handle the imsak checkbox and dereference
 * binding with !!, so they only work while the fragment's view exists.
 */
package app.prayer

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.garrilin.R
import com.garrilin.ui.MainActivity

class SettingsClickListener(private val fragment: SettingsFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> (fragment.host() as MainActivity).onBackPressed()
            1 -> {
                // The list order Aşgabat, Mary, Balkan, Dashoguz, Lebap defines the region indices
                // 0 to 4 that ChoiceDialogCallback stores.
                val regions = listOf(
                    fragment.getString(R.string.location_asgabat),
                    fragment.getString(R.string.location_mary),
                    fragment.getString(R.string.location_balkan),
                    fragment.getString(R.string.location_dashoguz),
                    fragment.getString(R.string.location_lebap)
                )

                MaterialDialog(fragment.requireContext()).show {
                    message(R.string.dialog_message_region)
                    positiveButton(R.string.dialog_confirm)
                    // The stored region index is preselected, so it must lie within the five list
                    // items.
                    listItemsSingleChoice(items = regions, initialSelection = fragment.preferenceManager.getRegionIndex(), selection = ChoiceDialogCallback(fragment, 1))
                }
            }
            // This opens app.home.tasks.SettingsFragment, a different class from this package's
            // SettingsFragment.
            2 -> {
                (fragment.host() as MainActivity).openFragment(app.home.tasks.SettingsFragment())
            }
            3 -> {
                (fragment.host() as MainActivity).openFragment(NotificationSettingsFragment())
            }
            4 -> {
                val languages = listOf(
                    fragment.getString(R.string.lang_turkmen),
                    fragment.getString(R.string.lang_russian)
                )

                MaterialDialog(fragment.requireContext()).show {
                    message(R.string.toast_language_changed)
                    positiveButton(R.string.dialog_confirm)
                    listItemsSingleChoice(

                        items = languages,
                        initialSelection = if (fragment.localization().getCurrentLanguage().language == "ru") 1 else 0,
                        selection = ChoiceDialogCallback(fragment, 0)
                    )
                }
            }
            5 -> {
                // performClick toggles the checkbox and fires its own listener, action 6, so the
                // row and the box share one save path.
                fragment.binding!!.imsakCheckBox.performClick()
            }
            6 -> {
                // isChecked is read after the toggle, and the key is the one SettingsFragment
                // reads on open, with a default of true.
                fragment.preferenceManager.sharedPreferences.edit()
                    .putBoolean("com.garrilin.imsakEnabled", fragment.binding!!.imsakCheckBox.isChecked)
                    .apply()
                // postValue delivers the flag to observers of items on the main thread later, not
                // immediately.
                fragment.viewModel.items.postValue(fragment.binding!!.imsakCheckBox.isChecked)
            }
            else -> {
                val themes = listOf(
                    fragment.getString(R.string.theme_light),
                    fragment.getString(R.string.theme_dark),
                    fragment.getString(R.string.theme_auto)
                )

                MaterialDialog(fragment.requireContext()).show {
                    message(R.string.dialog_message_theme)
                    positiveButton(R.string.dialog_confirm)
                    listItemsSingleChoice(
                        items = themes,
                        initialSelection = when (fragment.preferenceManager.sharedPreferences.getString("com.garrilin.defaultTheme", "auto")) {
                            "light" -> 0
                            "nigh" -> 1
                            else -> 2
                        },
                        selection = ChoiceDialogCallback(fragment, 2)
                    )
                }
            }

        }
    }
}
