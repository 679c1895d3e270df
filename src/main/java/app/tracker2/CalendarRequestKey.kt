/*
 * Returns the fragment's host activity on each call; requireActivity throws if the fragment is not
 * attached.
 */
package app.tracker2

import androidx.fragment.app.Fragment

class CalendarRequestKey(
    private val fragment: Fragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return fragment.requireActivity()
    }

}
