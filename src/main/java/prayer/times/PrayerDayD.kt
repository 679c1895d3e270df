package prayer.times

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same fields as PrayerTimes; times are held as "HH:mm" text strings.
 */
@Entity(tableName = "lb")
data class PrayerDayD(
	@PrimaryKey @ColumnInfo(name = "id") override val id: Int,
	@ColumnInfo(name = "month") override val month: Int,
	@ColumnInfo(name = "dayofmonth") override val dayOfMonth: Int,
	@ColumnInfo(name = "agyz_beklenyan_wagty") override val imsak: String,
	@ColumnInfo(name = "ertir_namazy") override val fajr: String,
	@ColumnInfo(name = "gunun_dogyan_wagty") override val sunrise: String,
	@ColumnInfo(name = "oyle_namazy") override val dhuhr: String,
	@ColumnInfo(name = "ikindi_namazy") override val asr: String,
	@ColumnInfo(name = "agsam_namazy") override val magrhrib: String,
	@ColumnInfo(name = "yassy_namazy") override val isha: String,
	@ColumnInfo(name = "kyyam") override val kyyam: String,
	@ColumnInfo(name = "gunyasma") override val gunyasma: String,
	@ColumnInfo(name = "gunun_sonky") override val gununSonky: String
) : PrayerDay
