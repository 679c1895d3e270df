package app.tracker

import app.database.TrackerDao
import kotlinx.coroutines.coroutineScope
import prayer.times.PrayerRecord

/** Reads the tracker table for the tracker screens. */
class TrackerRepository(val dao: TrackerDao) {

    /** The rows of one date when a filter is given, else every row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTrackers(filter: String? = null): List<PrayerRecord> =
        if (filter != null) dao.getByDate(filter) else coroutineScope(TrackerQueryJob(this)) as List<PrayerRecord>
}
