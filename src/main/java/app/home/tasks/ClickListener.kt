/*
 * Handles every click on the home screen with one listener class whose branch is fixed by the
 * clickType given at construction. Depending on that number it opens the info dialog, pushes the
 * calendar or settings screen, shows the region picker, moves the selected day back or forward, or
 * cycles one prayer's alert sound. All branches act through the HomeFragment passed in, using its
 * binding, preferences, soundPlayer and selectedCalendar, so they need that fragment's view to
 * exist when the click arrives.
 */
package app.home.tasks

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.index.DialogButtonListener
import app.prayer.ChoiceDialogCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.garrilin.R
import com.garrilin.ui.MainActivity
import com.garrilin.ui.main_home.HomeFragment
import java.util.Calendar

/**
 * One instance serves one view; clickType never changes after construction, and any value not
 * matched below falls to the else branch, which toggles the Imsak sound.
 */
class ClickListener(val homeFragment: HomeFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            9 -> {
                val builder = AlertDialog.Builder(homeFragment.requireContext())
                builder.setTitle(homeFragment.resources.getString(R.string.info_dialog_title))
                builder.setMessage(homeFragment.resources.getString(R.string.info_dialog_message))
                builder.setPositiveButton(R.string.info_dialog_button, DialogButtonListener(1))
                builder.create().show()
            }
            // The navigator is cast to MainActivity, so this throws ClassCastException if the
            // fragment is hosted by any other navigator; the same holds for the settings branch.
            8 -> (homeFragment.navigator() as MainActivity).pushFragment(CalendarFragment())
            7 -> {
                // The position of each string here is the index the dialog reports and the index
                // getRegionIndex must return for initialSelection. Reordering changes which
                // saved choice each item means.
                val choices = arrayOf(
                    homeFragment.getString(R.string.region_asgabat),
                    homeFragment.getString(R.string.region_mary),
                    homeFragment.getString(R.string.region_balkan),
                    homeFragment.getString(R.string.region_dashoguz),
                    homeFragment.getString(R.string.region_lebap)
                )
                // listItemsSingleChoice takes a List, so the array is spread into one here with
                // its order kept.
                val choiceList = listOf(*choices)
                // The index the user picks is handed to ChoiceDialogCallback built with type 3;
                // this listener stores nothing itself.
                MaterialDialog(homeFragment.requireContext())
                    .message(R.string.region_dialog_message)
                    .positiveButton(R.string.region_dialog_button)
                    .listItemsSingleChoice(
                        items = choiceList,
                        initialSelection = homeFragment.preferences.getRegionIndex(),
                        selection = ChoiceDialogCallback(homeFragment, 3)
                    )
                    .show()
            }
            6 -> {
                // Any sound now playing is stopped before the setting changes; when player is null
                // the safe call does nothing.
                homeFragment.soundPlayer.player?.stop()
                // binding!! throws if the fragment's view has been destroyed, so this branch only
                // works while the view exists.
                val binding = homeFragment.binding!!.layoutHomeTimes
                // Reads the stored Isha sound, using 2 when the key has never been written. It
                // passes that value with the icon view to cycleSoundIcon and saves whatever it
                // returns. The key string must match the one the setter writes, or the cycle
                // restarts from 2 on every click.
                homeFragment.preferences.setIshaSound(homeFragment.cycleSoundIcon(binding.imageSound7, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundIsha", 2)))
            }
            5 -> {
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setMaghribSound(homeFragment.cycleSoundIcon(binding.imageSound6, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundMaghrib", 2)))
            }
            4 -> {
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setAsrSound(homeFragment.cycleSoundIcon(binding.imageSound5, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundAsr", 2)))
            }
            3 -> {
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setDhuhrSound(homeFragment.cycleSoundIcon(binding.imageSound4, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundDhuhr", 2)))
            }
            2 -> {
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setSunriseSound(homeFragment.cycleSoundIcon(binding.imageSound3, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundSunrise", 2)))
            }
            1 -> {
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setFajrSound(homeFragment.cycleSoundIcon(binding.imageSound2, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundFajr", 2)))
            }
            0 -> (homeFragment.navigator() as MainActivity).pushFragment(SettingsFragment())
            10 -> {
                val now = Calendar.getInstance()
                // Calendar.add rolls over month and year, so 1 March becomes the last day of
                // February. The hour, minute and second are then copied from the current time,
                // while milliseconds keep their old value.
                homeFragment.selectedCalendar.add(Calendar.DATE, -1)
                homeFragment.selectedCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
                homeFragment.selectedCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
                homeFragment.selectedCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND))
                // The date label is refreshed first, then the prayer banner for the newly selected
                // day.
                homeFragment.updateDate()
                homeFragment.updatePrayerBanner()
            }
            11 -> {
                val now = Calendar.getInstance()
                // Moves one day forward; 31 December becomes 1 January of the next year, and the
                // time is then reset to the current clock as in the previous branch.
                homeFragment.selectedCalendar.add(Calendar.DATE, 1)
                homeFragment.selectedCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
                homeFragment.selectedCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
                homeFragment.selectedCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND))
                homeFragment.updateDate()
                homeFragment.updatePrayerBanner()
            }
            else -> {
                // This branch is reached by clickType 12 or any other unmatched value, such as -1,
                // and each of them changes the Imsak sound.
                homeFragment.soundPlayer.player?.stop()
                val binding = homeFragment.binding!!.layoutHomeTimes
                homeFragment.preferences.setImsakSound(homeFragment.cycleSoundIcon(binding.imageSound1, homeFragment.preferences.sharedPreferences.getInt("com.garrilin.soundImsak", 2)))
            }
        }
    }
}
