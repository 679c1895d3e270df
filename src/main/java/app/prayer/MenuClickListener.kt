/*
 * Opens a screen through the host activity by the index given at construction: 0 settings, 1
 * tasbih, 2 prayer book, any other the countdown; a host other than MainActivity throws
 * ClassCastException.
 */
package app.prayer

import android.view.View
import com.garrilin.ui.MainActivity

class MenuClickListener(val owner: MainMenuFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> { (owner.hostActivity() as MainActivity).openFragment(SettingsFragment()) }
            1 -> { (owner.hostActivity() as MainActivity).openFragment(TasbihFragment()) }
            2 -> { (owner.hostActivity() as MainActivity).openFragment(PrayerBookFragment()) }
            else -> { (owner.hostActivity() as MainActivity).openFragment(CountdownFragment()) }
        }
    }
}
