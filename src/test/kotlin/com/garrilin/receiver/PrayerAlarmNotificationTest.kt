/*
 * Drives the alarm and push paths end to end under Robolectric: alarm Intents are broadcast to
 * AlarmReceiver, and a pushed message is handed to FirebaseMessagingService. The tests then
 * inspect the notification posted under id 900, the MediaPlayer held by AlarmPlayer, and what the
 * Turn off action tears down. Each test starts its own Koin in @Before and stops it in @After,
 * because startKoin fails while a global Koin is still running. Broadcasts are delivered through
 * the main looper, so every send is followed by idling that looper before anything is asserted.
 */
package com.garrilin.receiver

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.audio.AlarmPlayer
import app.di.ModuleDefinitions
import app.di.NotificationModule
import app.prayer2.AppPreferences
import com.garrilin.R
import com.garrilin.ui.MainActivity
import com.garrilin.util.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

// Koin on the core and notification modules, as the receivers find them when an alarm fires.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrayerAlarmNotificationTest {
    /**
     * Kept so the tests read AlarmPlayer and AppPreferences from the same container the receivers
     * resolve them from.
     */
    private lateinit var koin: Koin
    private lateinit var context: Application
    /**
     * A getter, so each use fetches the application's ShadowNotificationManager afresh.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun start() {
        context = RuntimeEnvironment.getApplication()
        koin = startKoin {
            androidContext(context)
            modules(module { ModuleDefinitions.coreModule(this) }, NotificationModule.notificationModuleScope)
        }.koin
        // Android 13 and later require this runtime permission before a notification can be
        // posted.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // ShadowMediaPlayer fails on a data source it has no MediaInfo for; here every source gets
        // a 60 s duration and zero preparation delay, so the player is prepared and playing once
        // the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * The tests expect soundStatus 0 to post nothing, 1 to post silently and 2 to post and play;
     * prayIndex 4 selects the asr sound.
     */
    private fun alarm(soundStatus: Int) = Intent(context, AlarmReceiver::class.java)
        .putExtra("content", "Ikindi - Аср").putExtra("prayIndex", 4).putExtra("soundStatus", soundStatus)

    @Test
    fun alarmWithSoundPostsTheNotificationPlaysTheAsrSoundAndTurnOffStopsIt() {
        context.sendBroadcast(alarm(2))
        shadowOf(Looper.getMainLooper()).idle()

        val notification = notifications.getNotification(900)
        assertEquals("Ikindi - Аср", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("NamazWagtyNotification100", notification.channelId)
        assertTrue(notifications.notificationChannels.any { it.id == "NamazWagtyNotification100" })
        // A non-null player shows playback started, and sourceResId shows it was the asr raw
        // resource.
        val player = koin.get<AlarmPlayer>().player!!
        assertTrue(player.isPlaying)
        assertEquals(R.raw.ikindi_fazilet_mobile, shadowOf(player).sourceResId)

        // Sending the action's PendingIntent and idling runs the turn-off path, which is expected
        // to clear the player, release it (END state) and cancel the notification.
        val turnOff = notification.actions.single()
        assertEquals(context.getString(R.string.turn_off), turnOff.title)
        turnOff.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(koin.get<AlarmPlayer>().player)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(0, notifications.size())

        // The sound chosen on the azan-sound screen replaces the prayer's own.
        koin.get<AppPreferences>().prefs.edit().putInt("com.garrilin.selectedMusicAsr", R.raw.azan_1).apply()
        // apply() updates the in-memory preferences at once, so this second alarm already reads
        // azan_1.
        context.sendBroadcast(alarm(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.raw.azan_1, shadowOf(koin.get<AlarmPlayer>().player!!).sourceResId)
    }

    @Test
    fun alarmInNotificationModePostsSilentlyAndAnOffAlarmDoesNothing() {
        context.sendBroadcast(alarm(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())

        context.sendBroadcast(alarm(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ikindi - Аср", notifications.getNotification(900).extras.getString(Notification.EXTRA_TEXT))
        // Mode 1 posts the notification but never creates a player.
        assertNull(koin.get<AlarmPlayer>().player)
    }

    @Test
    fun pushedMessageBecomesANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The Bundle holds the notification's title and body under FCM's gcm.n.title and
        // gcm.n.body keys.
        service.c(V1.x_2(Bundle().apply { putString("gcm.n.title", "Duýduryş"); putString("gcm.n.body", "Ertir namazy") }))

        val notification = notifications.getNotification(900)
        assertEquals("Duýduryş", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ertir namazy", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // A second message's tap opens the app with its own title, not the first one's.
        service.c(V1.x_2(Bundle().apply { putString("gcm.n.title", "Ikinji"); putString("gcm.n.body", "Öýle namazy") }))
        // Both messages reuse id 900, so this reads the replacement notification; its tap Intent
        // must carry the second title in the "title" extra.
        assertEquals("Ikinji", shadowOf(notifications.getNotification(900).contentIntent).savedIntent.getStringExtra("title"))
    }
}
