/*
 * Turns each incoming push message into a system notification that opens MainActivity. c fills the
 * message's n from its data bundle m when n is missing, reads the title and text from it, and
 * hands them with a launch intent to showNotification. showNotification wraps the intent in a
 * PendingIntent, builds the notification on the "NamazWagtyNotification100" channel and, on API 26
 * and later, registers a configured channel before posting under one fixed id. d ignores the
 * string it receives.
 */
package com.garrilin.util

import V1.m
import V1.x_2
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.audio.NotificationHelper as ChannelSettings
import app.prayer2.NotificationHelper
import com.garrilin.R
import com.garrilin.ui.MainActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    var notificationHelper: NotificationHelper? = null

    /**
     * Reads the title and body of an incoming message and shows them as a notification.
     */
    override fun c(remoteMessage: x_2) {
    // n is built at most once: only while it is still null and only when X1.c.Y accepts the
    // bundle; otherwise n stays null and the title and text below become empty strings.
    if (remoteMessage.n == null) {
        val data: Bundle? = remoteMessage.m
        if (X1.c.Y(data)) {
            remoteMessage.n = m(X1.c(data))
        }
    }
    val message = remoteMessage.n
    // Any exception thrown while reading the fields or posting is caught and dropped, so such a
    // message shows no notification and does not crash the service.
    try {
        // A null message gives a null title, while a non-null a that is not a String throws
        // ClassCastException into the catch below.
        val title: String? = message?.a as String?
        val text: String? = message?.b as String?
        Log.d(
            MainActivity::class.java.name,
            "FirebaseMessagingService onMessageReceived: " + (message?.a as String?)
        )
        Log.d(
            MainActivity::class.java.name,
            "FirebaseMessagingService onMessageReceived: " + (message?.b as String?)
        )
        val resultIntent = Intent(
            applicationContext,
            MainActivity::class.java
        )
        // The title reaches MainActivity as the "title" extra; a missing title is sent as "".
        resultIntent.putExtra("title", title ?: "")
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        showNotification(
            applicationContext,
            title ?: "", text ?: "", resultIntent
        )
    } catch (err: Exception) {
    }
}

    override fun d(refreshedToken: String) {
    }

    /**
     * Helper method to show notification
     *
     */
    fun showNotification(
        context: Context, title: String, body: String,
        intent: Intent
    ) {
        // A new helper is made on every call, so the null check below always passes and only an
        // empty body, for example "" with a title "Fajr", skips the notification.
        notificationHelper = NotificationHelper(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (notificationHelper != null && !TextUtils.isEmpty(body)) {
            val flag: Int
            // FLAG_IMMUTABLE exists only from API 23. Request code 0 is used for every message, so
            // FLAG_UPDATE_CURRENT puts each message's title into the pending intent.
            flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 is shared by every message, so with FLAG_UPDATE_CURRENT the one
            // PendingIntent always carries the latest title.
            val pendingIntent =
                PendingIntent.getActivity(notificationHelper!!.context, 0, intent, flag)
            if (pendingIntent != null) {
                val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val nBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                    notificationHelper!!.context, "NamazWagtyNotification100"
                )
                nBuilder.setTicker(title)
                nBuilder.setSmallIcon(R.drawable.circle_app_icon)
                    .setColor(
                        ContextCompat.getColor(
                            notificationHelper!!.context,
                            R.color.transparent
                        )
                    )
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND).setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent)
                    .setSound(defaultSound)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVibrate(longArrayOf(1000, 1000))
                // This color replaces the transparent one set in the chain above, so
                // PN_reserveColor is what the notification shows.
                nBuilder.setColor(
                    ContextCompat.getColor(
                        notificationHelper!!.context,
                        R.color.PN_reserveColor
                    )
                )

                val notificationManager = notificationHelper!!.context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Notification channels exist only from API 26; the channel from ChannelSettings
                // is configured and registered here before every notify call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                    ChannelSettings.reset()
                    val notificationChannel = ChannelSettings.createNamazChannel()
                    ChannelSettings.setLightsEnabled(notificationChannel)
                    ChannelSettings.configureLight(notificationChannel)
                    ChannelSettings.setVibrationEnabled(notificationChannel)
                    val sound = defaultSound
                    notificationChannel.setSound(sound, attributes)
                    // Android reads the pattern as alternating off and on times in milliseconds:
                    // wait 100, vibrate 200, pause 300, vibrate 400, and so on.
                    notificationChannel.setVibrationPattern(
                        longArrayOf(
                            100, 200,
                            300, 400, 500, 400, 300, 200, 400
                        )
                    )
                    notificationChannel.setLightColor(
                        ContextCompat.getColor(
                            notificationHelper!!.context,
                            R.color.PN_reserveColor
                        )
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // The fixed id 900 makes each new message replace the notification shown before it
                // instead of adding another.
                notificationManager.notify(900, nBuilder.build())
            }
        }
    }
}
