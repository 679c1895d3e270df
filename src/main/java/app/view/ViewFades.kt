package app.view

import android.view.View

/** Shows the view and fades it from transparent to opaque. */
fun View.fadeIn() {
    // Cancel first, so a pending fade-out cannot set GONE after this.
    animate().cancel()
    // Only a hidden view restarts from transparent; a visible one fades on from its current alpha.
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(200L).start()
}

/** Fades the view out and then removes it from the layout (GONE). */
fun View.fadeOut() {
    animate().cancel()
    animate().alpha(0f).setDuration(200L).withEndAction { visibility = View.GONE }.start()
}
