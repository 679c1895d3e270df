/*
 * Checks the notification settings screen for asr: the mute button and the sound and reminder
 * pickers write their preferences and update the screen's rows and summaries, and a periodic job
 * is found under the app's unique work name. Before each test, workManager installs a
 * WorkManagerImpl as the global delegate, so WorkManager.getInstance inside the app returns it.
 * After each test, stop clears that delegate and Koin. Both tests start MainActivity with
 * startMainActivity and push the screen with open, the helpers this package shares.
 */
package app.prayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garrilin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @Before
    fun workManager() {
        // WorkManager on an in-memory database; its worker executor is held back, so the enqueued
        // three-hourly job does not run during the test.
        val direct = Executor { it.run() }
        // setExecutor { } drops every runnable it receives, which keeps workers from running; the
        // task executor runs inline, so enqueueing and queries finish on the calling thread.
        val configuration = Configuration.Builder().setExecutor { }.setTaskExecutor(direct).build()
        // setDelegate makes this instance the one getInstance hands out.
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration, WorkManagerTaskExecutor(direct), true))
    }

    @After
    fun stop() {
        // Clearing the delegate keeps this instance from carrying into other test classes.
        WorkManagerImpl.setDelegate(null)
        stopKoin()
    }

    @Test
    fun muteForAsrSavesOffHidesTheSoundRowAndReschedules() {
        val activity = startMainActivity()
        val settings = activity.open(NotificationSettingsFragment())

        settings.findViewById<View>(R.id.buttonAsrMute)!!.performClick()
        // idleFor advances the main looper's clock by a second, so main-looper tasks delayed by up
        // to that long also run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // AlarmReceiver and Home read 0 as off (2 sound, 1 notification only).
        assertEquals(0, appPreferences().getInt("com.garrilin.soundAsr", -1))
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layoutAsrSound)!!.visibility)
        // The list for the app's unique work name must not be empty, meaning a periodic job is
        // registered; the job itself never runs here.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PeriodicWork").get()
        assertTrue(work.isNotEmpty())
    }

    @Test
    fun soundAndReminderChosenInThePickersAreSavedAndSummarised() {
        val activity = startMainActivity()
        val settings = activity.open(NotificationSettingsFragment())

        settings.findViewById<View>(R.id.textSoundAsr)!!.performClick()
        idle()
        // The picker is pushed over the settings screen, so it is the last AzanSoundFragment in
        // the fragment manager.
        val picker = activity.screen<AzanSoundFragment>().requireView()
        picker.findViewById<View>(R.id.cardSoundAzan2)!!.performClick()
        // Tapping a card only marks it; textAction confirms the choice.
        picker.findViewById<View>(R.id.textAction)!!.performClick()
        idle()

        settings.findViewById<View>(R.id.textRemindAsr)!!.performClick()
        idle()
        val reminder = activity.screen<PrayerReminderFragment>().requireView()
        reminder.findViewById<View>(R.id.cardMinutes20)!!.performClick()
        // Back returns to settings; the stored minutes and the summary are checked only after
        // that.
        reminder.findViewById<View>(R.id.imageBack)!!.performClick()
        idle()

        // The sound is stored as its raw resource id, not as a list index.
        assertEquals(R.raw.fajr_cihacauthentic, appPreferences().getInt("com.garrilin.selectedMusicAsr", 0))
        assertEquals(20, appPreferences().getInt("com.garrilin.beforeAsrRemindMinute", 0))
        assertEquals(activity.getString(R.string.music_azan_2), settings.findViewById<TextView>(R.id.textSoundAsr)!!.text.toString())
        assertEquals("20 " + activity.getString(R.string.pref_title_reminder_minutes_summary),
            settings.findViewById<TextView>(R.id.textRemindAsr)!!.text.toString())
    }
}
