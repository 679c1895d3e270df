package app.prayer

import android.view.View
import com.garrilin.ui.MainActivity

/**
 * One listener class serves many views; the index given at construction picks the action, so each
 * index must match the view it is attached to.
 */
class HomeIndexClickListener(val owner: NotificationSettingsFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> { owner.openReminderSettings(6); }
            // Each sound choice updates the fragment first, then persists the value, then
            // reschedules notifications so the new sound takes effect; the trailing argument 0, 1
            // or 2 is the option within one prayer.
            1 -> { owner.updateImsakSound(0); owner.prayerSoundSettings().setImsakSound(0); owner.notificationScheduler().update() }
            2 -> { owner.updateImsakSound(1); owner.prayerSoundSettings().setImsakSound(1); owner.notificationScheduler().update() }
            // Toggles the checkbox rather than setting it, so a click on its row flips whatever
            // state it currently has; binding must still be non-null, so this only works while the
            // view exists.
            3 -> { owner.binding!!.checkB.isChecked = !owner.binding!!.checkB.isChecked }
            4 -> { owner.updateImsakSound(2); owner.prayerSoundSettings().setImsakSound(2); owner.notificationScheduler().update() }
            5 -> { owner.updateFajrSound(0); owner.prayerSoundSettings().setFajrSound(0); owner.notificationScheduler().update() }
            6 -> { owner.updateFajrSound(1); owner.prayerSoundSettings().setFajrSound(1); owner.notificationScheduler().update() }
            7 -> { owner.updateFajrSound(2); owner.prayerSoundSettings().setFajrSound(2); owner.notificationScheduler().update() }
            8 -> { owner.updateSunriseSound(0); owner.prayerSoundSettings().setSunriseSound(0); owner.notificationScheduler().update() }
            // Indexes are not grouped by prayer: 20 goes back, while Maghrib's third option sits
            // at 21.
            9 -> { owner.updateSunriseSound(1); owner.prayerSoundSettings().setSunriseSound(1); owner.notificationScheduler().update() }
            10 -> { owner.updateSunriseSound(2); owner.prayerSoundSettings().setSunriseSound(2); owner.notificationScheduler().update() }
            11 -> { owner.updateDhuhrSound(0); owner.prayerSoundSettings().setDhuhrSound(0); owner.notificationScheduler().update() }
            12 -> { owner.updateDhuhrSound(1); owner.prayerSoundSettings().setDhuhrSound(1); owner.notificationScheduler().update() }
            13 -> { owner.updateDhuhrSound(2); owner.prayerSoundSettings().setDhuhrSound(2); owner.notificationScheduler().update() }
            14 -> { owner.binding!!.checkC.isChecked = !owner.binding!!.checkC.isChecked }
            15 -> { owner.updateAsrSound(0); owner.prayerSoundSettings().setAsrSound(0); owner.notificationScheduler().update() }
            16 -> { owner.updateAsrSound(1); owner.prayerSoundSettings().setAsrSound(1); owner.notificationScheduler().update() }
            17 -> { owner.updateAsrSound(2); owner.prayerSoundSettings().setAsrSound(2); owner.notificationScheduler().update() }
            18 -> { owner.updateMaghribSound(0); owner.prayerSoundSettings().setMaghribSound(0); owner.notificationScheduler().update() }
            19 -> { owner.updateMaghribSound(1); owner.prayerSoundSettings().setMaghribSound(1); owner.notificationScheduler().update() }
            // Assumes the host activity is a MainActivity; any other host throws
            // ClassCastException.
            20 -> { (owner.hostActivity() as MainActivity).onBackPressed() }
            21 -> { owner.updateMaghribSound(2); owner.prayerSoundSettings().setMaghribSound(2); owner.notificationScheduler().update() }
            22 -> { owner.updateIshaSound(0); owner.prayerSoundSettings().setIshaSound(0); owner.notificationScheduler().update() }
            23 -> { owner.updateIshaSound(1); owner.prayerSoundSettings().setIshaSound(1); owner.notificationScheduler().update() }
            24 -> { owner.updateIshaSound(2); owner.prayerSoundSettings().setIshaSound(2); owner.notificationScheduler().update() }
            25 -> { owner.binding!!.checkA.isChecked = !owner.binding!!.checkA.isChecked }
            // Any index above 28 falls through to tracker page 3, so an unassigned index opens
            // that page instead of failing.
            26 -> { owner.openPrayerTracker(0); }
            27 -> { owner.openPrayerTracker(1); }
            28 -> { owner.openPrayerTracker(2); }
            else -> { owner.openPrayerTracker(3); }
        }
    }
}
