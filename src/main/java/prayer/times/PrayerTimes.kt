package prayer.times

/**
 * One day's times keyed by month and dayOfMonth. Only imsak to isha have hour and minute getters.
 */
data class PrayerTimes(
	val id: Int,
	val month: Int,
	val dayOfMonth: Int,
	val imsak: String,
	val fajr: String,
	val sunrise: String,
	val dhuhr: String,
	val asr: String,
	val magrhrib: String,
	val isha: String,
	val kyyam: String,
	val gunyasma: String,
	val gununSonky: String
) {
	/** The names the screens and loaders read. */
	val recordId get() = id
	val imsakTime get() = imsak
	val fajrTime get() = fajr
	val sunriseTime get() = sunrise
	val dhuhrTime get() = dhuhr
	val asrTime get() = asr
	val maghribTime get() = magrhrib
	val ishaTime get() = isha
	val qiyamTime get() = kyyam
	val gunyasmaTime get() = gunyasma
	val dayEndTime get() = gununSonky

	/**
	 * Each getter splits the field on ":" and parses one part, so a value like "13:05" gives hour
	 * 13 and minute 5. A missing colon makes index 1 throw, and a non-numeric part throws
	 * NumberFormatException.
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
	 * Reads from magrhrib, the field's spelling as declared in this class.
	 */
	fun maghribHour(): Int { return magrhrib.split(":").toTypedArray()[0].toInt() }
	fun maghribMinute(): Int { return magrhrib.split(":").toTypedArray()[1].toInt() }
	fun sunriseHour(): Int { return sunrise.split(":").toTypedArray()[0].toInt() }
	fun sunriseMinute(): Int { return sunrise.split(":").toTypedArray()[1].toInt() }
}
