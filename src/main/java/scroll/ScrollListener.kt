/*
 * Relays scroll events from a RecyclerView to one of two library widgets, chosen by kind. The
 * suppression lets this file reach internal library members.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package scroll

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager

// kind 0 serves a CalendarView, any other value a DialogRecyclerView
class ScrollListener(val target: RecyclerView, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(kind){
            // The calendar ignores per-frame scroll deltas, because only the moment scrolling
            // settles matters to it.
            0->{
                return
            }
            else->{
                // Dividers are recomputed on every scroll step so they track the list position.
                // The cast throws if target is not a DialogRecyclerView.
                super.onScrolled(recyclerView, dx, dy)
                (target as DialogRecyclerView).invalidateDividers()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind){
            0->{
                // State 0 is the idle state, so the month layout manager is notified once when a
                // drag or fling stops.
                if (newState == 0) {
                    ((target as CalendarView).layoutManager as MonthCalendarLayoutManager).notifyScrollListenerIfNeeded()
                }
            }
            else->{
                // For other kinds, state changes keep the base behaviour.
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

    }
}
