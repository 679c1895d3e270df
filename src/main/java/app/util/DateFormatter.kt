package app.util

import app.prayer2.LanguageIndex
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar

/**
 * Month and weekday names in the app's two languages (0 Turkmen, 1 Russian, as LanguageIndex
 * numbers them), and the Hijri date of a Calendar as text.
 */
object DateFormatter {
    /**
     * Indexed by month - 1; a month outside 1..12 throws ArrayIndexOutOfBoundsException.
     */
    private val monthsTk = arrayOf(
        "Ýanwar", "Fewral", "Mart", "Aprel", "Maý", "Iýun",
        "Iýul", "Awgust", "Sentýabr", "Oktýabr", "Noýabr", "Dekabr"
    )
    /**
     * Russian names are genitive, as a day number precedes them, e.g. "9 марта".
     */
    private val monthsRu = arrayOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря"
    )

    /** Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    private val daysTk = arrayOf("Ýekşenbe", "Duşenbe", "Sişenbe", "Çarşenbe", "Penşenbe", "Anna", "Şenbe")
    private val daysRu = arrayOf("Воскресенье", "Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота")

    /**
     * Turkmen spellings only; Russian screens show the same Hijri names.
     */
    private val hijriMonths = arrayOf(
        "Muharrem", "Sapar", "Rebiülewwel", "Rebiülahyr", "Jemaziýelewwel", "Jemaziýelahyr",
        "Rejep", "Şaban", "Remezan", "Şowwal", "Zilkaade", "Zilhijje"
    )

    /** [month] is 1..12. */
    @JvmStatic
    fun monthName(language: String, month: Int): String = monthName(LanguageIndex.fromCode(language), month)

    @JvmStatic
    fun monthName(language: LanguageIndex, month: Int): String = when (language) {
        LanguageIndex.latin -> monthsTk[month - 1]
        LanguageIndex.cyrillic -> monthsRu[month - 1]
    }

    /** [dayOfWeek] is Calendar.DAY_OF_WEEK (1 Sunday … 7 Saturday). */
    @JvmStatic
    fun dayName(language: String, dayOfWeek: Int): String = dayName(LanguageIndex.fromCode(language), dayOfWeek)

    @JvmStatic
    fun dayName(language: LanguageIndex, dayOfWeek: Int): String = when (language) {
        LanguageIndex.latin -> daysTk[dayOfWeek - 1]
        LanguageIndex.cyrillic -> daysRu[dayOfWeek - 1]
    }

    /** The Hijri date of [calendar]'s day, e.g. "9 Remezan 1447". */
    @JvmStatic
    fun formatDate(calendar: Calendar): String {
        // Uses the calendar's own time zone, so the local day is converted, not the UTC day.
        val date = calendar.toInstant().atZone(calendar.timeZone.toZoneId()).toLocalDate()
        // Dates outside the Hijrah calendar's supported range throw DateTimeException.
        val hijri = HijrahDate.from(date)
        // MONTH_OF_YEAR is 1-based, so month 9 reads hijriMonths[8], Remezan.
        return "${hijri.get(ChronoField.DAY_OF_MONTH)} ${hijriMonths[hijri.get(ChronoField.MONTH_OF_YEAR) - 1]} ${hijri.get(ChronoField.YEAR)}"
    }

    /**
     * Same as formatDate.
     */
    @JvmStatic
    fun format(calendar: Calendar): String = formatDate(calendar)

    /** The name of Hijri month [month] (1..12). */
    @JvmStatic
    fun hijriMonthName(month: Int): String = hijriMonths[month - 1]
}
