/*
 * Maps a notification settings row index to a call: 0 to 2 call openReminderMinutes with 4, 6 and
 * 5, while 3 to 8 call openSoundPicker with index minus 3.
 */
package app.prayer

import android.view.View

/**
 * Index picks the destination; reminder screens are not in index order (1 opens 6, 2 opens
 * 5).
 */
class NotificationSettingsNavClickListener(val owner: NotificationSettingsFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any other index, negatives included, calls openSoundPicker with 5.
        when (index) {
            0 -> { owner.openReminderMinutes(4); }
            1 -> { owner.openReminderMinutes(6); }
            2 -> { owner.openReminderMinutes(5); }
            3 -> { owner.openSoundPicker(0); }
            4 -> { owner.openSoundPicker(1); }
            5 -> { owner.openSoundPicker(2); }
            6 -> { owner.openSoundPicker(3); }
            7 -> { owner.openSoundPicker(4); }
            else -> { owner.openSoundPicker(5); }
        }
    }
}
