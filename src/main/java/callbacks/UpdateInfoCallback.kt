package callbacks

import android.util.Log
import com.garrilin.ui.MainActivity

/** Kind 4: the update info found for MainActivity's package. */
class UpdateInfoCallback(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    /**
     * Only logs; info's toString gives the text, and null logs as "null".
     */
    override fun invoke(info: Any?) {
        Log.d("MainActivity", "App update info: $info")
    }
}
