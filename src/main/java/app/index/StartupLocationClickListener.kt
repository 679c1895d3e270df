/*
 * Handles clicks on the startup location screen: steps 0 to 4 each select one option, and any
 * other step opens MainActivity and closes this screen.
 */
package app.index

import android.content.Intent
import android.view.View
import com.garrilin.ui.MainActivity
import com.garrilin.ui.StartupLocationActivity

class StartupLocationClickListener(private val activity: StartupLocationActivity, private val step: Int) : View.OnClickListener {
    /**
     * The View parameter is nullable and never read, so the listener can be called directly with
     * null.
     */
    override fun onClick(v: View?) {
        when (step) {
            0 -> activity.selectFirstOption()
            1 -> activity.selectSecondOption()
            2 -> activity.selectThirdOption()
            3 -> activity.selectFourthOption()
            4 -> activity.selectFifthOption()
            else -> {
                activity.startActivity(Intent(activity.application, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
