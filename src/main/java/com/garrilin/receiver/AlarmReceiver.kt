package com.garrilin.receiver

import app.audio.AlarmPlayer
import app.audio.NotificationHelper
import app.prayer2.AppPreferences
import com.garrilin.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class AlarmReceiver : BroadcastReceiver(), KoinComponent {

    private val notificationBuilder: NotificationCompat.Builder by inject()
    private val preferences: AppPreferences by inject()
    // Inject the AlarmPlayer that handles its MediaPlayer internally
    private val alarmPlayer: AlarmPlayer by inject()

    /**
     * A null context ends the alarm silently, since nothing can be posted without it.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        Log.d("AlarmReceiver", "onReceive")
        val ctx = context ?: run {
            Log.d("AlarmReceiver", "context is null")
            return
        }

        val content = intent.getStringExtra("content")
        // A missing index gives -1, which falls to the else branch below and resolves to silence
        // (1).
        val prayIndex = intent.getIntExtra("prayIndex", -1)
        // 0 turns the alarm off, 2 also plays the sound
        val soundStatus = intent.getIntExtra("soundStatus", 0)

        // An alarm with no text posts nothing and plays nothing.
        if (content.isNullOrEmpty()) return

        Log.d("AlarmReceiver", "Content $content")

        // This check comes before the permission check, so an alarm that is off never needs the
        // permission.
        if (soundStatus == 0) {
            return
        }

        val notificationManager = NotificationManagerCompat.from(ctx)

        // Without notification permission the sound is skipped as well, so the alarm is fully
        // silent.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Determine the sound resource ID based on prayer index and user preference;
        // 0 selects the prayer's default sound, 1 means no sound
        var soundResId: Int = when (prayIndex) {
            0 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicImsak",
                0
            )

            1 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicFajr",
                0
            )

            // Sunrise defaults to 1 (no sound), while the other prayers default to 0 (their own
            // sound).
            2 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicSunrise",
                1
            )

            3 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicDhuhr",
                0
            )

            4 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicAsr",
                0
            )

            5 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicMaghrib",
                0
            )

            6 -> preferences.sharedPreferences.getInt(
                "com.garrilin.selectedMusicIsha",
                0
            )

            else -> 1
        }

        // Resolve the default sound resource of the prayer
        if (soundResId == 0) {
            // Sunrise (2) has no default sound here, so a stored 0 for it ends up as 1 and stays
            // silent.
            soundResId = when (prayIndex) {
                0 -> R.raw.im_pha_mobile
                1 -> R.raw.sabah_beyaz_cuma_mobile
                3 -> R.raw.ogle_fazilet_mobile
                4 -> R.raw.ikindi_fazilet_mobile
                5 -> R.raw.aksam_fazilet_mobile
                6 -> R.raw.yatsi_fazilet_mobile
                else -> 1
            }
        }

        // Handle NotificationChannel setup based on Android Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.reset()
            // The channel itself stays silent: AlarmPlayer plays the chosen sound below.
            val channel = NotificationHelper.createNamazChannel().also(NotificationHelper::setLightsEnabled)
                .also { it.setSound(null, null) }.also(NotificationHelper::setVibrationEnabled)
            channel.lightColor = ContextCompat.getColor(ctx, R.color.colorAccent)

            // Play the sound only if it is enabled and a sound is selected
            if (soundStatus == 2 && soundResId != 1) {
                alarmPlayer.playSound(soundResId)
            }
            // Creating a channel that already exists does not change its settings, so only the
            // first creation's audio and vibration settings take effect.
            notificationManager.createNotificationChannel(channel)
        } else { // Legacy implementation for older APIs
            // Only alarms with a sound are posted here
            if (soundStatus != 2 || soundResId == 1) {
                return
            }
            alarmPlayer.playSound(soundResId)
        }

        // Set up notification builder
        notificationBuilder.setContentText(content).setVibrate(longArrayOf(1000L, 1000L))
        // The fixed id 900 makes each alarm replace the previous alarm notification instead of
        // stacking.
        notificationManager.notify(900, notificationBuilder.build())
    }
}
