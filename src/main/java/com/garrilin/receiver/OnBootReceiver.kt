/*
 * After a device boot, including the locked boot before the user unlocks, reschedules the periodic
 * prayer work through the injected scheduler.
 */
package com.garrilin.receiver

import app.prayer2.PrayerAlarmScheduler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class OnBootReceiver : BroadcastReceiver(), KoinComponent {
    private val scheduler: PrayerAlarmScheduler by inject()
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent logs a null action and schedules nothing.
        Log.d("OnBootReceiver", "onReceive: " + intent?.action)
        // Check for the standard and the locked boot completed actions
        if (intent?.action == "android.intent.action.BOOT_COMPLETED" || intent?.action == "android.intent.action.LOCKED_BOOT_COMPLETED") {
            scheduler.schedulePeriodicWork()
        }
    }
}
