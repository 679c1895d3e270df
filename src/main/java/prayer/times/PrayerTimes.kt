/*
 * Holds one day's prayer times as colon-separated text strings keyed by month and day of month,
 * and re-parses the hour or minute out of a string on each helper call, storing nothing parsed.
 */
package prayer.times

/**
 * Only seven of the time fields get parsing helpers; kyyam, gunyasma and gununSonky are kept as
 * raw strings.
 */
data class PrayerTimes(
	override val id: Int,
	override val month: Int,
	override val dayOfMonth: Int,
	override val imsak: String,
	override val fajr: String,
	override val sunrise: String,
	override val dhuhr: String,
	override val asr: String,
	override val magrhrib: String,
	override val isha: String,
	override val kyyam: String,
	override val gunyasma: String,
	override val gununSonky: String
) : PrayerDay {
	/**
	 * Each helper splits on ":" and parses piece 0 as the hour or piece 1 as the minute, so
	 * "13:05" gives 13 and 5. A string without ":" throws on the minute index, and a non-numeric
	 * piece throws NumberFormatException.
	 */
	fun asrHour(): Int{ return asr.split(":").toTypedArray()[0].toInt() }
	fun asrMinute(): Int { return asr.split(":").toTypedArray()[1].toInt() }
	fun dhuhrHour(): Int { return dhuhr.split(":").toTypedArray()[0].toInt() }
	fun dhuhrMinute(): Int { return dhuhr.split(":").toTypedArray()[1].toInt() }
	fun fajrHour(): Int { return fajr.split(":").toTypedArray()[0].toInt() }
	fun fajrMinute(): Int { return fajr.split(":").toTypedArray()[1].toInt() }
	fun imsakHour(): Int { return imsak.split(":").toTypedArray()[0].toInt()}
	fun imsakMinute(): Int { return imsak.split(":").toTypedArray()[1].toInt() }
	fun ishaHour(): Int { return isha.split(":").toTypedArray()[0].toInt() }
	fun ishaMinute(): Int { return isha.split(":").toTypedArray()[1].toInt() }
	/**
	 * The maghrib helpers read the property spelled magrhrib.
	 */
	fun maghribHour(): Int { return magrhrib.split(":").toTypedArray()[0].toInt() }
	fun maghribMinute(): Int { return magrhrib.split(":").toTypedArray()[1].toInt() }
	fun sunriseHour(): Int { return sunrise.split(":").toTypedArray()[0].toInt() }
	fun sunriseMinute(): Int { return sunrise.split(":").toTypedArray()[1].toInt() }
}
