/*
 * Groups a day cell's shape type, layout resource and binder into one value.
 */
package layout

import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import scroll.ShapeType

data class DayConfig(val daySize: ShapeType, val dayViewRes: Int, val dayBinder: DayBinder<*>)
