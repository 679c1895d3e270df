/*
 * Handles the calendar screen's buttons, with type choosing the action. Values 0 to 5 toggle the
 * matching entry, imsak through isha, in the tracker view model for the selected date. 6 scrolls
 * to the next month and any other value scrolls to the previous one. Each toggle reads the date
 * from the fragment when clicked, so it acts on whichever day is selected at that moment.
 */
package app.tracker2

import android.view.View
import app.prayer2.DateFormats

class CalendarClickListener(
    private val fragment: HijriCalendarFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Cases 0 to 5 hand the selected date to the view model
            0 -> {
                // With no selected date the click does nothing.
                fragment.selectedDate?.let { date ->
                    try {
                        // Formatting and the view model call share one try block, so a failure in
                        // either is printed and the click is dropped without crashing.
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleImsak(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                fragment.selectedDate?.let { date ->
                    try {
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleFajr(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                fragment.selectedDate?.let { date ->
                    try {
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleDhuhr(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                fragment.selectedDate?.let { date ->
                    try {
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleAsr(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                fragment.selectedDate?.let { date ->
                    try {
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleMaghrib(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                fragment.selectedDate?.let { date ->
                    try {
                        val dateString = date.format(DateFormats.dateFormatter)
                        fragment.trackerViewModel.toggleIsha(dateString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                // Next month
                val currentMonth = fragment.binding.calendarOne.findFirstVisibleMonth()
                // If no month is visible, nothing scrolls.
                currentMonth?.let {
                    // For example, from March the calendar scrolls to April, and plusMonths
                    // carries December into January of the next year.
                    fragment.binding.calendarOne.smoothScrollToMonth(it.yearMonth.plusMonths(1))
                }
            }
            else -> {
                // Previous month
                val currentMonth = fragment.binding.calendarOne.findFirstVisibleMonth()
                currentMonth?.let {
                    // minusMonths carries January back to December of the previous year.
                    fragment.binding.calendarOne.smoothScrollToMonth(it.yearMonth.minusMonths(1))
                }
            }
        }

    }

}
