/*
 * Runs one action per construction index on the countdown screen: 0 goes back and 1 opens the
 * calendar through MainActivity, while 2 and any other index toggle the opening or closing dua
 * text.
 */
package app.prayer

import android.view.View
import com.garrilin.ui.MainActivity
import app.home.tasks.CalendarFragment

class DuaToggleClickListener(val owner: CountdownFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> { (owner.hostActivity() as MainActivity).onBackPressed() }
            1 -> { (owner.hostActivity() as MainActivity).openFragment(CalendarFragment()) }
            // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
            2 -> { owner.binding!!.textRamadanOpenDua.visibility = if (!(owner.binding!!.textRamadanOpenDua.visibility == View.VISIBLE)) View.VISIBLE else View.GONE }
            else -> { owner.binding!!.textRamadanClosedDua.visibility = if (!(owner.binding!!.textRamadanClosedDua.visibility == View.VISIBLE)) View.VISIBLE else View.GONE }
        }
    }
}
