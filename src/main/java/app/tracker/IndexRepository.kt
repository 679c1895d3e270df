package app.tracker

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.database.DatabaseAccess
import app.database.DatabaseBinding
import app.database.DatabaseHandle
import app.database.DatabaseLink
import app.database.DatabaseWrapper
import app.measurement.internal.DaoQueryCallable
import prayer.times.PrayerDayA
import prayer.times.PrayerDayB
import prayer.times.PrayerDayC
import prayer.times.PrayerDayD
import prayer.times.PrayerDayE
import prayer.times.PrayerTimes

/**
 * Reads the five region timetables: ag (Aşgabat) through agDao, bn (Balkan) through bnDao, mr (Mary)
 * through mrDao, lb (Lebap) through lbDao and dz (Daşoguz) through dzDao.
 */
class IndexRepository(val agDao: DatabaseWrapper, val bnDao: DatabaseHandle, val mrDao: DatabaseBinding, val lbDao: DatabaseAccess, val dzDao: DatabaseLink) {

    /**
     * Every day of the region chosen in settings (0 Aşgabat, 1 Mary, 2 Balkan, 3 Daşoguz, 4 Lebap;
     * any other index reads Aşgabat), in table order; callers pick a day by month and dayOfMonth.
     */
    suspend fun getPrayerTimes(locationId: Int): List<PrayerTimes> = when (locationId) {
        // Region order and table names differ: 1 reads mr, 2 bn, 3 dz, 4 lb. Every row type is
        // mapped to the shared PrayerTimes, so callers never see which table was read.
        1 -> FetchThirdList(this)
        2 -> FetchSecondList(this)
        3 -> FetchFifthList(this)
        4 -> FetchFourthList(this)
        else -> FetchFirstList(this)
    }.map { PrayerTimes(it.id, it.month, it.dayOfMonth, it.imsak, it.fajr, it.sunrise, it.dhuhr, it.asr, it.magrhrib, it.isha, it.kyyam, it.gunyasma, it.gununSonky) }
}

/** Runs DaoQueryCallable's case for one table: every row, read off the main thread by Room. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> readTable(database: RoomDatabase, caseId: Int, dao: Any, table: String): List<T> =
    CoroutinesRoom.execute(database, false,
        DaoQueryCallable(caseId, dao, RoomSQLiteQuery.acquire("SELECT * FROM $table", 0))) as List<T>

/**
 * Case ids 3 to 7 pick DaoQueryCallable's branch; each must stay paired with its own dao and table
 * name.
 */
suspend fun FetchFirstList(repo: IndexRepository): List<PrayerDayA> = readTable(repo.agDao.database, 3, repo.agDao, "ag")
suspend fun FetchSecondList(repo: IndexRepository): List<PrayerDayB> = readTable(repo.bnDao.database, 4, repo.bnDao, "bn")
/**
 * Mary pairs PrayerDayE with case 7; the row type letters do not follow the table order.
 */
suspend fun FetchThirdList(repo: IndexRepository): List<PrayerDayE> = readTable(repo.mrDao.database, 7, repo.mrDao, "mr")
suspend fun FetchFourthList(repo: IndexRepository): List<PrayerDayD> = readTable(repo.lbDao.database, 6, repo.lbDao, "lb")
suspend fun FetchFifthList(repo: IndexRepository): List<PrayerDayC> = readTable(repo.dzDao.database, 5, repo.dzDao, "dz")
