package typeargs

import android.widget.Toast
import app.home.tasks.CalendarFragment

/** Observer body for the calendar's errorMessage (mode 5): shows the message as a toast. */
class ListStateHandler(private val fragment: CalendarFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        // requireContext throws once the fragment is detached. A null message shows as the text
        // "null".
        Toast.makeText(fragment.requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
    }
}
