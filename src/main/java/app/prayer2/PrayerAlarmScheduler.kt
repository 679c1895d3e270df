/*
 * Keeps the alarm service, the application context and the injected preferences that
 * ReminderScheduleJob reads, and registers one background worker to run every three hours.
 */
package app.prayer2

import android.app.AlarmManager
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.garrilin.util.ReminderWorker
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrayerAlarmScheduler(val context: Context) : KoinComponent {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager;
    val settings: AppPreferences by inject()

    /**
     * CANCEL_AND_REENQUEUE means each call cancels any pending run under "PeriodicWork" and starts
     * a fresh three-hour cycle, with the first run due at once.
     */
    fun schedulePeriodicWork() {
        val workRequest = PeriodicWorkRequestBuilder<ReminderWorker>(
            3, TimeUnit.HOURS
        )
            .setInitialDelay(0, TimeUnit.SECONDS)
            .build()

        // Enqueue the request with a unique name to avoid duplicates
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "PeriodicWork",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest
        )

    }

}
