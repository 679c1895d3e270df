package prayer.times

/**
 * One day of a region's timetable: PrayerTimes and each region table's row (PrayerDayA to E).
 * Times are held as "HH:mm" text strings.
 */
interface PrayerDay {
	val id: Int
	val month: Int
	val dayOfMonth: Int
	/**
	 * In "HH:mm" form hours are zero-padded, so text order matches time order: "04:30" < "12:05".
	 */
	val imsak: String
	val fajr: String
	val sunrise: String
	val dhuhr: String
	val asr: String
	val magrhrib: String
	val isha: String
	val kyyam: String
	val gunyasma: String
	val gununSonky: String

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
}
