package app.prayer

import android.view.View

/**
 * Index picks the destination; tracker pages are not in index order (1 opens page 6, 2 opens page
 * 5).
 */
class HomeNavClickListener(val owner: NotificationSettingsFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> { owner.openPrayerTracker(4); }
            1 -> { owner.openPrayerTracker(6); }
            2 -> { owner.openPrayerTracker(5); }
            3 -> { owner.openReminderSettings(0); }
            4 -> { owner.openReminderSettings(1); }
            5 -> { owner.openReminderSettings(2); }
            6 -> { owner.openReminderSettings(3); }
            7 -> { owner.openReminderSettings(4); }
            else -> { owner.openReminderSettings(5); }
        }
    }
}
