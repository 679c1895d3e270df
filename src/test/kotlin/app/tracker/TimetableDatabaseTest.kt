/*
 * Checks the Koin graph built from ModuleDefinitions and the Room data behind it. Each listed
 * dependency must resolve, each of the five regions must have a 366-day timetable whose times run
 * in order, and tracker rows written through the DAO must read back by date. Before each test,
 * start begins Koin on the core, database and view model modules. After each test, stop closes the
 * AppDatabase and then stops Koin, so the next test starts with its own graph.
 */
package app.tracker

import android.app.Application
import android.content.SharedPreferences
import android.media.AudioManager
import app.audio.AlarmPlayer
import app.compass.LocationViewModel
import app.database.DatabaseAccess
import app.database.DatabaseBinding
import app.database.DatabaseHandle
import app.database.DatabaseLink
import app.database.DatabaseWrapper
import app.database.TrackerDao
import app.di.ModuleDefinitions
import app.index.IndexViewModel
import app.prayer2.AppPreferences
import app.prayer2.PrayerAlarmScheduler
import app.tracker2.TrackerViewModel
import com.garrilin.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prayer.times.PrayerRecord
import java.util.Calendar

// App needs the screens' work to compile, so a plain Application hosts Koin here, started on
// ModuleDefinitions' modules; ServiceDefinitions builds Room from the "manage" asset.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimetableDatabaseTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { ModuleDefinitions.coreModule(this) }, module { ModuleDefinitions.databaseModule(this) },
                module { ModuleDefinitions.viewModelModule(this) })
        }.koin
    }

    @After
    fun stop() {
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun todaysRowOfEveryRegionComesFromTheAssetInOrder() = runBlocking {
        // Resolving each class by KClass makes Koin build it and its dependencies, so a missing
        // definition fails here.
        listOf(SharedPreferences::class, AppPreferences::class, PrayerAlarmScheduler::class, AudioManager::class, AlarmPlayer::class,
            DatabaseWrapper::class, DatabaseHandle::class, DatabaseBinding::class, DatabaseAccess::class, DatabaseLink::class,
            TrackerDao::class, TrackerRepository::class, IndexViewModel::class, TrackerViewModel::class, LocationViewModel::class)
            .forEach { assertNotNull(koin.get<Any>(it)) }
        val repository = koin.get<IndexRepository>()
        val today = Calendar.getInstance()
        // Region indices 0 to 4; each list is that region's whole year.
        val days = (0..4).map { region -> repository.getPrayerTimes(region) }
        for (region in days) {
            // 366 rows, so 29 February has a row whatever the current year.
            assertEquals(366, region.size)
            val row = region.find { it.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) && it.month == today.get(Calendar.MONTH) + 1 }
            assertNotNull(row)
            val minutes = listOf(row!!.imsakHour() * 60 + row.imsakMinute(), row.fajrHour() * 60 + row.fajrMinute(),
                row.sunriseHour() * 60 + row.sunriseMinute(), row.dhuhrHour() * 60 + row.dhuhrMinute(),
                row.asrHour() * 60 + row.asrMinute(), row.maghribHour() * 60 + row.maghribMinute(), row.ishaHour() * 60 + row.ishaMinute())
            // The times are minutes of the day. Only the imsak–fajr pair may be equal; from fajr
            // onward each time must be strictly later than the one before. The list is printed if
            // the check fails.
            assertTrue(minutes.toString(), minutes[0] <= minutes[1] && minutes.zipWithNext().drop(1).all { (a, b) -> a < b })
        }
        // Each region index reads its own table: Aşgabat and Daşoguz, 4° of latitude apart, differ.
        assertTrue(days[0][172] != days[3][172])
    }

    @Test
    fun trackerRowIsInsertedAndReadBackByDate() = runBlocking {
        val repository = koin.get<TrackerRepository>()
        // The two true flags of the first row are the ones read back as fajr and imsak.
        repository.dao.insertTracker(PrayerRecord("2024-03-11", true, false, false, false, false, true))
        repository.dao.insertTracker(PrayerRecord("2024-03-12", false, false, false, false, false, false))
        // The date filter must return only the first row, and the insert must have filled its id.
        val row = repository.getTrackers("2024-03-11").single()
        assertTrue(row.id != null && row.fajr && row.imsak && !row.dhuhr)
        // Without a date, the whole table comes back, so both rows are counted.
        assertEquals(2, repository.getTrackers().size)
    }
}
