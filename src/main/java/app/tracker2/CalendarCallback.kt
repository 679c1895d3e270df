package app.tracker2

import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import com.kizitonwose.calendar.view.CalendarView

class CalendarCallback (
    private val fragment: HijriCalendarFragment,
    private val type: Int
) : (Any?) -> Unit {


    /**
     * Type 0 handles a month change, type 1 handles day details, and any other type handles the
     * day list.
     */
    override fun invoke(data: Any?) {
        when (this.type){
            0 -> {
                val value = data as CalendarMonth
                fragment.updateMonthHeader(value.yearMonth)
                // Clear any previous date selection when the month changes
                fragment.selectedDate?.let { oldDate ->
                    fragment.selectedDate = null
                    val calendar = fragment.binding.calendarOne
                    CalendarView.f(calendar, oldDate)
                }
            }

            1 -> {
                // A null or empty list is ignored, so the earlier dayDetails are kept.
                val list = (data as List<Nothing>?)?.takeIf { it.isNotEmpty() } ?: return
                fragment.dayDetails = list
                fragment.updateSelectedDay()
            }

            else -> {

                val list = data as List<Nothing>

                fragment.days = list
                // This requires selectedDate to be set, because a null throws
                // NullPointerException.
                fragment.binding.calendarOne.g(CalendarDay(fragment.selectedDate!!, 2))
                fragment.refreshHeader()
            }

        }

    }

}
