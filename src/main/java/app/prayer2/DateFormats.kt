package app.prayer2

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Reusable date formatters for the prayer app.
 */
object DateFormats {
    private val LOCALE = Locale.ENGLISH

    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * HH gives 24-hour time, so 09:00 and 21:00 stay apart.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE)
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", LOCALE)
    val dayFormat = SimpleDateFormat("dd", LOCALE)
    val monthFormat = SimpleDateFormat("MM", LOCALE)
    val yearFormat = SimpleDateFormat("yyyy", LOCALE)
    /**
     * HH gives 24-hour time, so 21:05 stays 21:05.
     */
    val timeFormat = SimpleDateFormat("HH:mm", LOCALE)
}
