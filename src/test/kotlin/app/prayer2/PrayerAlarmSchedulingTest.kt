/*
 * Checks the path from boot to scheduled alarms. A BOOT_COMPLETED broadcast enqueues the unique
 * periodic work, and the ReminderWorker that WorkManager runs inline then sets AlarmManager alarms
 * for the prayers of the day that are still ahead. start brings up Koin on the core and database
 * modules and a WorkManagerImpl whose executors run inline and whose factory records each worker,
 * so the test can wait for the worker's coroutines. The test shifts the default time zone so the
 * local clock falls after dhuhr, then compares each alarm's trigger, text, prayer index and sound
 * mode with that day's row. stop restores the zone, drops the delegate and closes the database.
 */
package app.prayer2

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.ModuleDefinitions
import app.tracker.IndexRepository
import com.garrilin.db.AppDatabase
import com.garrilin.receiver.AlarmReceiver
import com.garrilin.util.ReminderWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

// Koin on ModuleDefinitions' modules; WorkManager runs its work on the calling thread.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrayerAlarmSchedulingTest {
    private lateinit var koin: Koin
    private lateinit var context: Context
    /**
     * Filled by the worker factory, so the test can reach the worker WorkManager created and wait
     * on its coroutines.
     */
    private val workers = mutableListOf<ReminderWorker>()
    /**
     * Saved so that stop can put back the default zone the test replaces.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun start() {
        context = RuntimeEnvironment.getApplication()
        koin = startKoin {
            androidContext(context)
            modules(module { ModuleDefinitions.coreModule(this) }, module { ModuleDefinitions.databaseModule(this) })
        }.koin
        // Both executors run inline, so enqueueing the work also runs the worker on the calling
        // thread.
        val direct = Executor { it.run() }
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, parameters: WorkerParameters) =
                ReminderWorker(appContext, parameters).also { workers += it }
        }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).setWorkerFactory(factory).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(direct), true))
    }

    @After
    fun stop() {
        TimeZone.setDefault(timeZone)
        WorkManagerImpl.setDelegate(null)
        // The Room database opened through the database module is closed before Koin is stopped.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun bootEnqueuesThePeriodicWorkWhoseRunSetsTheAlarmsStillAhead() = runBlocking {
        // A time zone that puts the local clock half an hour after today's dhuhr in Mary (region 1).
        val now = System.currentTimeMillis()
        // UTC calendar for the current instant; its day and month choose the timetable row.
        val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = now }
        val rows = koin.get<IndexRepository>().getPrayerTimes(1)
        // The table's month is 1-based, so Calendar's 0-based month gets 1 added; single()
        // requires exactly one row for that date.
        val row = rows.single { it.dayOfMonth == utcDay.get(Calendar.DATE) && it.month == utcDay.get(Calendar.MONTH) + 1 }
        // UTC midnight of that day; localMillis adds the row's hours and minutes to it as plain
        // minutes, so a minute count past 59 still gives the right instant.
        val midnight = utcDay.apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        fun localMillis(hour: Int, minute: Int) = midnight + TimeUnit.MINUTES.toMillis(hour * 60L + minute)
        // The offset is how far the moment dhuhr+30 min (on the UTC day) lies ahead of now, cut to
        // whole minutes; used as the zone's offset, it puts local now 30 minutes after dhuhr.
        // Example: now 09:00 UTC and dhuhr at 12:50 give a target of 13:20, so the offset is +4 h
        // 20 min and local now reads 13:20.
        val offset = TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(localMillis(row.dhuhrHour(), row.dhuhrMinute() + 30) - now)).toInt()
        TimeZone.setDefault(SimpleTimeZone(offset, "Test"))
        // Turns a row time back into the UTC instant it has under the test zone, in whole seconds,
        // the unit used when alarms are compared.
        fun triggerSeconds(hour: Int, minute: Int) = (localMillis(hour, minute) - offset) / 1000

        // Maghrib sound 1 and isha sound 0 come back as the soundStatus extras; asr is left alone
        // and its alarm carries mode 2. The reminder minutes are written straight into the
        // preferences.
        koin.get<AppPreferences>().apply {
            setRegionIndex(1)
            setMaghribSound(1)
            setIshaSound(0)
            prefs.edit().putInt("com.garrilin.beforeAsrRemindMinute", 15).putInt("com.garrilin.beforeFajrRemindMinute", 20).apply()
        }

        // setPackage limits the broadcast to the app's own receivers; idling the main looper
        // delivers it.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("PeriodicWork").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The worker launches its scheduling in its own scope; joining the children of that
        // scope's Job waits until the alarms are set before they are read.
        workers.single().scope.coroutineContext[Job]!!.children.toList().joinAll()

        // Alarms are keyed by request code; the default of 9 for the extras would show only if an
        // extra were missing. In the expected map, code 11 with prayIndex -1 is the asr reminder
        // 15 minutes early, and the 20-minute fajr reminder is absent because its time has passed.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.associate { alarm ->
            val pending = shadowOf(alarm.operation)
            val intent = pending.savedIntent
            assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
            // Each alarm is an alarm clock whose shown time equals its trigger.
            assertEquals(alarm.triggerAtMs, alarm.alarmClockInfo!!.triggerTime)
            pending.requestCode to listOf(alarm.triggerAtMs / 1000, intent.getStringExtra("content"),
                intent.getIntExtra("prayIndex", 9), intent.getIntExtra("soundStatus", 9))
        }
        // Imsak to dhuhr and the fajr reminder are past; isha, set to off, keeps its alarm with mode 0.
        assertEquals(mapOf(
            4 to listOf(triggerSeconds(row.asrHour(), row.asrMinute()), "Ikindi - Аср", 4, 2),
            5 to listOf(triggerSeconds(row.maghribHour(), row.maghribMinute()), "Agşam - Магриб", 5, 1),
            6 to listOf(triggerSeconds(row.ishaHour(), row.ishaMinute()), "Ýassy - Иша", 6, 0),
            11 to listOf(triggerSeconds(row.asrHour(), row.asrMinute() - 15), "Ikindi - Аср wagtyna 15 minut galdy", -1, 1)
        ), alarms)
    }
}
