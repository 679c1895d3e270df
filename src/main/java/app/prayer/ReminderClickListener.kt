/*
 * Handles clicks on the reminder screen by index. Indexes 0 and 1 post true to the view model's
 * extraList, go back through MainActivity and call onChildFragmentClosed. Indexes 2, 3 and 4 save
 * 0, 15 and 20 minutes, and any other index saves 30.
 */
package app.prayer

import android.view.View
import com.garrilin.ui.MainActivity

class ReminderClickListener(val owner: PrayerReminderFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                owner.viewModel.extraList.postValue(true)
                (owner.requireHostActivity() as MainActivity).onBackPressed()
                owner.requireBaseActivity().onChildFragmentClosed()
            }
            1 -> {
                owner.viewModel.extraList.postValue(true)
                (owner.requireHostActivity() as MainActivity).onBackPressed()
                owner.requireBaseActivity().onChildFragmentClosed()
            }
            2 -> owner.saveReminderMinutes(0)
            3 -> owner.saveReminderMinutes(15)
            4 -> owner.saveReminderMinutes(20)
            else -> owner.saveReminderMinutes(30)
        }
    }
}
