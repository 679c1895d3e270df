package prayer.times

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same fields as PrayerTimes; times are held as "HH:mm" text strings.
 */
@Entity(tableName = "lb")
data class PrayerDayD(
	@PrimaryKey @ColumnInfo(name = "id") val id: Int,
	@ColumnInfo(name = "month") val month: Int,
	@ColumnInfo(name = "dayofmonth") val dayOfMonth: Int,
	@ColumnInfo(name = "agyz_beklenyan_wagty") val imsak: String,
	@ColumnInfo(name = "ertir_namazy") val fajr: String,
	@ColumnInfo(name = "gunun_dogyan_wagty") val sunrise: String,
	@ColumnInfo(name = "oyle_namazy") val dhuhr: String,
	@ColumnInfo(name = "ikindi_namazy") val asr: String,
	@ColumnInfo(name = "agsam_namazy") val magrhrib: String,
	@ColumnInfo(name = "yassy_namazy") val isha: String,
	@ColumnInfo(name = "kyyam") val kyyam: String,
	@ColumnInfo(name = "gunyasma") val gunyasma: String,
	@ColumnInfo(name = "gunun_sonky") val gununSonky: String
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
}
