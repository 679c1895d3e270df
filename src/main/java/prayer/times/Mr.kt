package prayer.times

/**
 * Same fields as Pray; times are held as "HH:mm" text strings.
 */
data class Mr(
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
)
