/*
 * Runs as a WorkManager job that cancels the alarm broadcasts set under request codes 0 to 14 and
 * then starts a ReminderScheduleJob to schedule them again. Its dependencies come from three
 * lazies built by LazyInitializer and are resolved on first access. ReminderScheduleJob gets the
 * worker itself and reads its scheduler, preferences, repository and date through the properties
 * below, so doWork refreshes the date before it launches the job.
 */
package com.garrilin.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.audio.LazyInitializer
import app.prayer2.AppPreferences
import app.prayer2.PrayerAlarmScheduler
import app.prayer2.ReminderScheduleJob
import app.tracker.IndexRepository
import com.garrilin.receiver.AlarmReceiver
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ReminderWorker(ctx: Context, params: WorkerParameters):
    Worker(ctx, params), KoinComponent {
    var month = 0
    var day = 0

    // Dependencies are resolved lazily on first access
    val alarmHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 8))
    val preferencesHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 9))
    val indexRepositoryHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 10))

    var today: Calendar = Calendar.getInstance(TimeZone.getDefault())

    // The names ReminderScheduleJob reads.
    @Suppress("UNCHECKED_CAST") val indexRepository get() = indexRepositoryHolder as Lazy<IndexRepository>
    @Suppress("UNCHECKED_CAST") val preferences get() = preferencesHolder as Lazy<AppPreferences>
    @Suppress("UNCHECKED_CAST") val prayerAlarmScheduler get() = alarmHolder as Lazy<PrayerAlarmScheduler>
    val dayOfMonth get() = day
    var selectedCalendar: Calendar get() = today; set(value) { today = value }

    init {
        Calendar.getInstance(TimeZone.getDefault())
    }
    val scope = CoroutineScope(SupervisorJob())

    override fun doWork(): Result {
        // Cancel the previously scheduled alarms
        (alarmHolder.value as PrayerAlarmScheduler).apply {
            // Cancelling matches on request code and intent, so only alarms made with codes 0 to
            // 14 and an AlarmReceiver intent are removed; any alarm under code 15 or higher stays.
            for (i in 0 until 15) {
                val intent = Intent(context, AlarmReceiver::class.java)
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                alarmManager.cancel(PendingIntent.getBroadcast(context, i, intent, flags))
                Log.d("cancelTimeAlarms", "exampleapp: cancelTimeAlarms $i")
            }
        }
        // The date is read again on every run, because a worker can outlive the day on which it
        // was built.
        today = Calendar.getInstance(TimeZone.getDefault())
        Calendar.getInstance(TimeZone.getDefault()).add(Calendar.DATE, 1)
        day = today.get(Calendar.DATE)
        // Calendar.MONTH counts from 0, so on 5 March day becomes 5 and month becomes 3.
        month = today.get(Calendar.MONTH) + 1
        today.get(Calendar.DATE)
        today.get(Calendar.MONTH)
        Log.d("ReminderWorker", "exampleapp: rescheduleAlarm")
        // The job runs on the IO dispatcher in the worker's own scope, and success is returned
        // straight away, so a failure inside the job never makes WorkManager retry.
        scope.launch(Dispatchers.IO) { ReminderScheduleJob(this@ReminderWorker).run() }
        return Result.success()
    }
}
