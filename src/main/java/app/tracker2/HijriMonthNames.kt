package app.tracker2

import app.util.DateFormatter

/** This Hijri month number's (1..12) name, for the tracker's month header. */
fun Int.toHijriM(): String = DateFormatter.hijriMonthName(this)

/** The Hijri month's number as the header shows it beside the name. */
fun hijriM(month: Int): String = month.toString()
