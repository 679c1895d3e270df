package binders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tracker2.ActionClickListener
import app.tracker2.HijriCalendarFragment
import com.garrilin.R
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer

/**
 * The tracker's day cells (kind 5): the day of the month, dimmed outside the shown month, the
 * fragment's selected date filled. A tap goes to ActionClickListener 0, which selects the day.
 */
class CalendarDayBinder(private val fragment: HijriCalendarFragment, val kind: Int) :
    MonthDayBinder<CalendarDayBinder.DayViewContainer> {

    /** One cell (layout calendar_day) and the day it shows now. */
    class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * The cell layout's root must itself be a TextView, or this cast throws
         * ClassCastException.
         */
        val textView = view as TextView
        /**
         * Reassigned on every bind, because a container is reused for different days as the month
         * scrolls.
         */
        lateinit var day: CalendarDay
    }

    override fun create(view: View): DayViewContainer {
        val container = DayViewContainer(view)
        // One listener per container, set once; it is given the container, whose day bind keeps
        // current.
        view.setOnClickListener(ActionClickListener(0, container, fragment))
        return container
    }

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        val textView = container.textView
        textView.text = data.date.dayOfMonth.toString()
        val context = textView.context
        when {
            // Checked first, so a neighbouring month's day is dimmed even when it equals the
            // selected date.
            data.position != DayPosition.MonthDate -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.disabled_main))
                // Background is cleared in both unselected branches, since a reused cell may still
                // carry the selection fill.
                textView.background = null
            }
            data.date == fragment.selectedDate -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.enabled_main))
            }
            else -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_main))
                textView.background = null
            }
        }
    }
}
