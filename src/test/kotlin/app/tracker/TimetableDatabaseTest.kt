package app.tracker

import android.app.Application
import androidx.room.Room
import com.garrilin.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prayer.times.PrayerRecord
import java.util.Calendar

// App needs the screens' work to compile, so a plain Application hosts the database here.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimetableDatabaseTest {
    private lateinit var database: AppDatabase

    @Before
    fun open() {
        // Built as ServiceDefinitions builds it.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database")
            .createFromAsset("manage").build()
    }

    @After
    fun close() = database.close()

    @Test
    fun todaysRowOfEveryRegionComesFromTheAssetInOrder() = runBlocking {
        val repository = IndexRepository(database.getPrayerTimeDao(), database.getLocationDao(), database.getCityDao(),
            database.getSettingsDao(), database.getAlarmDao())
        val today = Calendar.getInstance()
        val days = (0..4).map { region -> repository.getPrayerTimes(region) }
        for (region in days) {
            assertEquals(366, region.size)
            val row = region.find { it.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) && it.month == today.get(Calendar.MONTH) + 1 }
            assertNotNull(row)
            val minutes = listOf(row!!.imsakHour() * 60 + row.imsakMinute(), row.fajrHour() * 60 + row.fajrMinute(),
                row.sunriseHour() * 60 + row.sunriseMinute(), row.dhuhrHour() * 60 + row.dhuhrMinute(),
                row.asrHour() * 60 + row.asrMinute(), row.maghribHour() * 60 + row.maghribMinute(), row.ishaHour() * 60 + row.ishaMinute())
            assertTrue(minutes.toString(), minutes[0] <= minutes[1] && minutes.zipWithNext().drop(1).all { (a, b) -> a < b })
        }
        // Each region index reads its own table: Aşgabat and Daşoguz, 4° of latitude apart, differ.
        assertTrue(days[0][172] != days[3][172])
    }

    @Test
    fun trackerRowIsInsertedAndReadBackByDate() = runBlocking {
        val repository = TrackerRepository(database.getDayDao())
        repository.dao.insertTracker(PrayerRecord("2024-03-11", true, false, false, false, false, true))
        repository.dao.insertTracker(PrayerRecord("2024-03-12", false, false, false, false, false, false))
        val row = repository.getTrackers("2024-03-11").single()
        assertTrue(row.id != null && row.fajr && row.imsak && !row.dhuhr)
        assertEquals(2, repository.getTrackers().size)
    }
}
