package app.layout

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView

/**
 * Views of the monthly timetable layout (calendar); CalendarFragment looks them up itself. date
 * holds the gunler_icin text and region the date text.
 */
class CalendarBinding(
    val geri: ImageView,
    val paylas: ImageView,
    val scrollView: ScrollView,
    val table: TableLayout,
    val date: TextView,
    val cuma: TextView,
    val region: TextView,
    val root: LinearLayout,
)
