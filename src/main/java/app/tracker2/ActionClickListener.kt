/*
 * Runs one of four click actions chosen by the integer handler, casting the two untyped
 * constructor arguments to the types that branch expects. Handler 0 changes the calendar
 * fragment's selected day, 1 navigates up, 2 closes a dialog and then runs a chained task, and any
 * other value passes the click on and then calls apply(1) on a task holder. If the handler and
 * argument types don't match, a ClassCastException is thrown at click time, not at construction.
 */
package app.tracker2

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import binders.CalendarDayBinder
import com.kizitonwose.calendar.core.DayPosition
import app.permission.ChainTask
import app.task.TaskHolder

class ActionClickListener(
    private val handler: Int,
    private val viewHolder: Any,
    private val eventObj: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (handler) {
            0 -> {
                // Select the tapped day if it belongs to the shown month
                val holder = viewHolder as CalendarDayBinder.DayViewContainer
                val frag = eventObj as HijriCalendarFragment
                val day = holder.day
                // Days in the padding cells from the neighbouring months are ignored.
                if (day.position != DayPosition.MonthDate) return

                // Tapping the day that is already selected changes nothing and redraws nothing.
                if (frag.selectedDate == day.date) return

                // The old date is kept so that both the new day and the previously selected day
                // are redrawn.
                val oldDate = frag.selectedDate
                frag.selectedDate = day.date
                val calendar = frag.binding.calendarOne
                calendar.notifyDateChanged(day.date)
                if (oldDate != null) {
                    calendar.notifyDateChanged(oldDate)
                }
                frag.refreshHeader()
            }

            1 -> {
                val navController = viewHolder as NavController
                val appBarConfiguration = eventObj as AppBarConfiguration
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }

            2 -> {
                val dialog = viewHolder as Dialog
                val chainTask = eventObj as ChainTask
                // The dialog is dismissed first, so the task runs after it has closed.
                dialog.dismiss()
                chainTask.run()
            }

            else -> {
                val holder = viewHolder as TaskHolder
                (eventObj as View.OnClickListener).onClick(v)
                holder.apply(1)
            }

        }

    }

}
