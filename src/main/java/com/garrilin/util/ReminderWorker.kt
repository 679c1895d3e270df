package com.garrilin.util

import Q3.F_2
import Q3.s0_2
import Q3.w_2
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.audio.LazyInitializer
import app.prayer2.PrayerAlarmScheduler
import app.prayer2.ReminderScheduleJob
import com.garrilin.receiver.AlarmReceiver
import java.util.Calendar
import java.util.TimeZone
import n2.I_2
import o4.a_2

class ReminderWorker(ctx: Context, params: WorkerParameters):
    Worker(ctx, params), a_2 {
    var month = 0
    var day = 0

    // Dependencies are resolved lazily on first access
    val alarmHolder = I_2.A(m2.e.SYNCHRONIZED, LazyInitializer(this, 8))
    val reminderSettings = I_2.A(m2.e.SYNCHRONIZED, LazyInitializer(this, 9))
    val prayerTimes = I_2.A(m2.e.SYNCHRONIZED, LazyInitializer(this, 10))

    var today: Calendar = Calendar.getInstance(TimeZone.getDefault())

    init {
        Calendar.getInstance(TimeZone.getDefault())
    }
    val scope = w_2.a(s0_2(null))

    override fun doWork(): Result {
        // Cancel the previously scheduled alarms
        (alarmHolder.value as PrayerAlarmScheduler).apply {
            // Request codes 0 to 14 are cancelled. cancel matches on request code and an equal
            // intent, and the intent's extras are ignored.
            for (i in 0 until 15) {
                val intent = Intent(context, AlarmReceiver::class.java)
                // FLAG_IMMUTABLE needs API 23; older versions use FLAG_UPDATE_CURRENT alone.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                alarmManager.cancel(PendingIntent.getBroadcast(context, i, intent, flags))
                Log.d("cancelTimeAlarms", "exampleapp: cancelTimeAlarms $i")
            }
        }
        // today is read again on each run, so day and month reflect when the work executes, not
        // when the worker was built.
        today = Calendar.getInstance(TimeZone.getDefault())
        Calendar.getInstance(TimeZone.getDefault()).add(Calendar.DATE, 1)
        day = today.get(Calendar.DATE)
        // Calendar.MONTH counts from zero, so January is stored as 1 and December as 12.
        month = today.get(Calendar.MONTH) + 1
        today.get(Calendar.DATE)
        today.get(Calendar.MONTH)
        Log.d("ReminderWorker", "exampleapp: rescheduleAlarm")
        w_2.q(
            scope,
            F_2.c_2,
            ReminderScheduleJob(this, null),
            2
        )
        return Result.success()
    }
}
