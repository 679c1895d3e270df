/*
 * Casts a View to TextView, throwing ClassCastException for other view types.
 */
package app.tracker2

import android.view.View
import android.widget.TextView

val mapper: (View) -> TextView = { it as TextView }
