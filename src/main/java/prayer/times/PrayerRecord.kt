package prayer.times

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracker row: the date and whether each prayer was marked done that day. A null id lets SQLite
 * assign the next one on insert.
 */
@Entity(tableName = "tracker")
class PrayerRecord(
	@JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int?,
	@JvmField @ColumnInfo(name = "date") var date: String?,
	@JvmField @ColumnInfo(name = "ertir_namazy") var ertirNamazy: Boolean,
	@JvmField @ColumnInfo(name = "oyle_namazy") var oyleNamazy: Boolean,
	@JvmField @ColumnInfo(name = "ikindi_namazy") var ikindiNamazy: Boolean,
	@JvmField @ColumnInfo(name = "agsam_namazy") var agsamNamazy: Boolean,
	@JvmField @ColumnInfo(name = "yassy_namazy") var yassyNamazy: Boolean,
	@JvmField @ColumnInfo(name = "agyz_beklenyan_wagty") var agyzBeklenyanWagty: Boolean
) {
	/**
	 * For new rows: passes a null id so Room's autoGenerate assigns the key on insert.
	 */
	constructor(date: String?, ertirNamazy: Boolean, oyleNamazy: Boolean, ikindiNamazy: Boolean, agsamNamazy: Boolean, yassyNamazy: Boolean, agyzBeklenyanWagty: Boolean) :
		this(null, date, ertirNamazy, oyleNamazy, ikindiNamazy, agsamNamazy, yassyNamazy, agyzBeklenyanWagty)

	/** The names CommonUtils reads, in constructor order. */
	val flagC get() = ertirNamazy
	val flagD get() = oyleNamazy
	val flagE get() = ikindiNamazy
	val flagF get() = agsamNamazy
	val flagG get() = yassyNamazy
	val flagH get() = agyzBeklenyanWagty

	/** The names the tracker calendar reads: the record is found by its date. */
	val recordId get() = date
	/**
	 * These follow prayer order, not constructor order: imsak reads the last flag,
	 * agyzBeklenyanWagty, and fajr reads the first, ertirNamazy.
	 */
	val imsak get() = agyzBeklenyanWagty
	val fajr get() = ertirNamazy
	val dhuhr get() = oyleNamazy
	val asr get() = ikindiNamazy
	val maghrib get() = agsamNamazy
	val isha get() = yassyNamazy
}
