/*
 * Applies data from calendar and observer callbacks to the fragment, with type choosing the
 * branch. 0 handles a month change, 1 stores non-empty day details and refreshes the selected day,
 * and any other value stores the day list and redraws the selected cell.
 */
package app.tracker2

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition

class CalendarCallback (
    private val fragment: HijriCalendarFragment,
    private val type: Int
) : (Any?) -> Unit {


    override fun invoke(data: Any?) {
        when (this.type){
            0 -> {
                val value = data as CalendarMonth
                fragment.updateMonthHeader(value.yearMonth)
                // Clear any previous date selection when the month changes
                fragment.selectedDate?.let { oldDate ->
                    fragment.selectedDate = null
                    val calendar = fragment.binding.calendarOne
                    calendar.notifyDateChanged(oldDate)
                }
            }

            1 -> {
                // A null or empty list returns early and leaves the earlier details in place.
                val list = (data as List<Nothing>?)?.takeIf { it.isNotEmpty() } ?: return
                fragment.dayDetails = list
                fragment.updateSelectedDay()
            }

            else -> {

                val list = data as List<Nothing>

                fragment.days = list
                // A date must be selected; with none, the !! throws NullPointerException.
                fragment.binding.calendarOne.notifyDayChanged(CalendarDay(fragment.selectedDate!!, DayPosition.MonthDate))
                fragment.refreshHeader()
            }

        }

    }

}
