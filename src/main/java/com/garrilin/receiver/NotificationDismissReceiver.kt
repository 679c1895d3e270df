/*
 * Stops a running alarm sound and clears every notification this app has posted.
 */
package com.garrilin.receiver

import app.audio.AlarmPlayer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat

class NotificationDismissReceiver : BroadcastReceiver(), KoinComponent {
    // Inject the AlarmPlayer instance
    private val alarmPlayer: AlarmPlayer by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // If the context or the intent is null, nothing happens.
        if (intent != null && context != null) {
            Log.d("BroadcastReceiver", "NotificationDismissReceiver")

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancelAll()

            // Release frees the MediaPlayer. Setting the field to null afterwards stops later
            // calls on the shared AlarmPlayer from using a released player.
            alarmPlayer.apply {
                player?.stop()
                player?.reset()
                player?.release()
                player = null
            }
        }
    }
}
