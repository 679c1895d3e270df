package util

import android.view.View

/** Shows or hides a view; a hidden view takes no space in its layout. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE, not INVISIBLE, so the layout closes the gap.
        view.visibility = View.GONE
    }
}
