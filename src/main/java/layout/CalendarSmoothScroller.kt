/*
 * Scrolls the calendar's RecyclerView smoothly to one adapter position and stops with the target
 * item's start edge at the start of the list on both axes. The layout manager is cast to
 * MonthCalendarLayoutManager on construction, so building the scroller for a calendar that uses
 * another layout manager throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package layout

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager

internal class CalendarSmoothScroller(calendarView: CalendarView,
                             position: Int) : LinearSmoothScroller(calendarView.context) {
    val layoutManager: CalendarLayoutManager<*, *> = calendarView.layoutManager as MonthCalendarLayoutManager

    // Never assigned, so the offset branches below are not taken
    val targetItem: Any? = null

    init {
        // The target must be set before the scroller is given to startSmoothScroll, because the
        // RecyclerView reads it to find the view to stop at.
        targetPosition = position
    }

    override fun getVerticalSnapPreference() = SNAP_TO_START

    override fun getHorizontalSnapPreference() = SNAP_TO_START

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        // SNAP_TO_START makes the base class return the distance that brings the view's start edge
        // to the start of the visible area.
        val dx = super.calculateDxToMakeVisible(view, snapPreference)
        if (targetItem != null) {
            (layoutManager as MonthCalendarLayoutManager).getDayTag(targetItem as CalendarDay)
            throw NullPointerException()
        }
        return dx
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val dy = super.calculateDyToMakeVisible(view, snapPreference)
        if (targetItem != null) {
            (layoutManager as MonthCalendarLayoutManager).getDayTag(targetItem as CalendarDay)
            throw NullPointerException()
        }
        return dy
    }
}
