/*
 * Handles every tappable control on the notification settings screen, with the action fixed by the
 * index given at construction. Most indexes choose one of three sound options for one prayer, from
 * Imsak through Isha; the others open the sound picker or a reminder-minutes page, flip a
 * checkbox, or go back. Sound choices all follow the same three-step pattern, so a new prayer
 * option needs the update, save and reschedule calls together.
 */
package app.prayer

import android.view.View
import app.prayer2.PrayerAlarmScheduler
import com.garrilin.ui.MainActivity
import org.koin.android.ext.android.get

class NotificationSettingsClickListener(val owner: NotificationSettingsFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // Passes 6 straight to openSoundPicker; the listener gives the number no meaning of
            // its own.
            0 -> { owner.openSoundPicker(6); }
            // Each sound choice updates the fragment first, then persists the value, then
            // reschedules notifications so the new sound takes effect; the argument of update is
            // the option within one prayer (0 azan, 1 notification, 2 mute), the saved mode is
            // what Home and AlarmReceiver read (2 sound, 1 notification only, 0 off).
            1 -> { owner.updateImsakSound(0); owner.getPreferences().setImsakSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // Indexes are not grouped in threes: 3 flips a checkbox between Imsak's notification
            // and mute options, so Imsak mute is 4.
            2 -> { owner.updateImsakSound(1); owner.getPreferences().setImsakSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // Inverts the current checked state instead of setting a value, so each tap toggles;
            // binding!! throws if the view was already destroyed.
            3 -> { owner.binding!!.checkNotifications.isChecked = !owner.binding!!.checkNotifications.isChecked }
            4 -> { owner.updateImsakSound(2); owner.getPreferences().setImsakSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // The scheduler is resolved from Koin on each click through the fragment's get; Koin
            // throws if no PrayerAlarmScheduler definition is registered.
            5 -> { owner.updateFajrSound(0); owner.getPreferences().setFajrSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            6 -> { owner.updateFajrSound(1); owner.getPreferences().setFajrSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            7 -> { owner.updateFajrSound(2); owner.getPreferences().setFajrSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            8 -> { owner.updateSunriseSound(0); owner.getPreferences().setSunriseSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            9 -> { owner.updateSunriseSound(1); owner.getPreferences().setSunriseSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            10 -> { owner.updateSunriseSound(2); owner.getPreferences().setSunriseSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            11 -> { owner.updateDhuhrSound(0); owner.getPreferences().setDhuhrSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            12 -> { owner.updateDhuhrSound(1); owner.getPreferences().setDhuhrSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            13 -> { owner.updateDhuhrSound(2); owner.getPreferences().setDhuhrSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // Same inversion as index 3, here for the prayer tracker checkbox, placed between the
            // Dhuhr and Asr options.
            14 -> { owner.binding!!.checkPrayTracker.isChecked = !owner.binding!!.checkPrayTracker.isChecked }
            15 -> { owner.updateAsrSound(0); owner.getPreferences().setAsrSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            16 -> { owner.updateAsrSound(1); owner.getPreferences().setAsrSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            17 -> { owner.updateAsrSound(2); owner.getPreferences().setAsrSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            18 -> { owner.updateMaghribSound(0); owner.getPreferences().setMaghribSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            19 -> { owner.updateMaghribSound(1); owner.getPreferences().setMaghribSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // Back navigation sits between the Maghrib options, which pushes Maghrib's mute option
            // to 21; the cast throws ClassCastException if the host is not MainActivity.
            20 -> { (owner.hostActivity() as MainActivity).onBackPressed() }
            21 -> { owner.updateMaghribSound(2); owner.getPreferences().setMaghribSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            22 -> { owner.updateIshaSound(0); owner.getPreferences().setIshaSound(2); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            23 -> { owner.updateIshaSound(1); owner.getPreferences().setIshaSound(1); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            24 -> { owner.updateIshaSound(2); owner.getPreferences().setIshaSound(0); owner.get<PrayerAlarmScheduler>().schedulePeriodicWork() }
            // Imsak tracker toggle; it follows the Isha options, so reminder pages start at 26.
            25 -> { owner.binding!!.checkImsakTracker.isChecked = !owner.binding!!.checkImsakTracker.isChecked }
            // Any index above 28 falls through to reminder screen 3, so an unassigned index opens
            // that page instead of failing.
            26 -> { owner.openReminderMinutes(0); }
            27 -> { owner.openReminderMinutes(1); }
            28 -> { owner.openReminderMinutes(2); }
            else -> { owner.openReminderMinutes(3); }
        }
    }
}
