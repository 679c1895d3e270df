package app.prayer

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.tracker.IndexRepository
import com.garrilin.R
import com.garrilin.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar

/** The Ramadan screen as the menu opens it in MainActivity, on the timetable asset. */
@RunWith(RobolectricTestRunner::class)
class CountdownFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: CountdownFragment

    @Before
    fun start() {
        // Writes the preference file directly: first run done and region 1, Mary.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putInt("com.garrilin.startupLangSelected", 1).putInt("com.garrilin.regionIndex", 1).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opened the way the menu opens it. The times load off the main looper, so the screen is
        // waited for.
        controller.get().openFragment(CountdownFragment())
        val shown = idleUntil {
            controller.get().supportFragmentManager.fragments.filterIsInstance<CountdownFragment>().firstOrNull()
                ?.takeIf { it.prayerTimes.isNotEmpty() }
        }
        // Fails the setup with a message rather than a null later on.
        screen = shown ?: throw AssertionError("the Ramadan screen got no times")
    }

    /** Idles the main looper until [result] gives a value, or for about ten seconds; the lists load off it. */
    private fun <T : Any> idleUntil(result: () -> T?): T? {
        // 500 rounds of 20 ms is about ten seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Idles first, so results posted to the looper are seen before the check.
            result()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @After
    fun stop() {
        // The activity is torn down fully before Koin is stopped.
        controller.pause().stop().destroy()
        stopKoin()
    }

    /**
     * "04:35" gives 4 * 60 + 35 = 275.
     */
    private fun minutes(time: String) = time.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * 3,723,000 ms gives "01:02:03". Hours are not wrapped at 24.
     */
    private fun hms(millis: Long) = String.format("%02d:%02d:%02d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60)

    /** Sets the screen's clock to today at [minutes] after midnight and lets it choose its target. */
    private fun countFrom(minutes: Int) {
        // Seconds and milliseconds are zeroed so the remaining time is in whole minutes and the
        // strings match exactly.
        screen.currentTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, minutes / 60); set(Calendar.MINUTE, minutes % 60); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        screen.updateCountdown(screen)
        // The idle lets the posted text reach the view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(view: View?) = (view as TextView).text.toString()

    @Test
    fun countsDownToImsakThenMaghribThenTomorrowsImsak() {
        val today = Calendar.getInstance()
        // Mary (region 1) is the mr table.
        val row = runBlocking { GlobalContext.get().get<IndexRepository>().getPrayerTimes(1) }
            .first { it.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) && it.month == today.get(Calendar.MONTH) + 1 }
        val binding = screen.binding!!
        assertEquals("Mary", text(binding.regionText))
        assertEquals(row.imsakTime, text(binding.imsakText))
        assertEquals(row.maghribTime, text(binding.maghribText))
        val till = screen.getString(R.string.till)
        val imsak = minutes(row.imsakTime)
        val maghrib = minutes(row.maghribTime)

        // An hour before imsak the timer counts to imsak (its line is the subtitle).
        countFrom(imsak - 60)
        // Phase 1 counts to imsak and writes the subtitle; phase 0 counts to maghrib and writes
        // the title.
        assertEquals(1, screen.phase)
        assertEquals("$till 01:00:00", text(binding.subtitleText))

        // Ten minutes after imsak it counts to maghrib (its line is the title).
        countFrom(imsak + 10)
        assertEquals(0, screen.phase)
        // For example, with imsak at 300 and maghrib at 1080 this is 770 minutes, "12:50:00".
        assertEquals("$till ${hms((maghrib - imsak - 10) * 60_000L)}", text(binding.titleText))

        // Ten minutes after maghrib it counts to the next day's imsak.
        countFrom(maghrib + 10)
        assertEquals(1, screen.phase)
        // Wraps past midnight: with imsak at 300 and maghrib at 1080, 1440 + 300 - 1080 - 10 = 650
        // minutes, "10:50:00".
        assertEquals("$till ${hms((24 * 60 + imsak - maghrib - 10) * 60_000L)}", text(binding.subtitleText))

        // Each second of the screen's own loop takes a second off.
        val left = screen.remainingMillis
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // idleFor moves the looper's clock exactly one second, so exactly 1000 ms comes off.
        assertEquals(left - 1000, screen.remainingMillis)
    }

    @Test
    fun afterPauseAndResumeOneLoopCountsAndTheTimerRunsAgain() {
        val loaded = screen.prayerTimes
        controller.pause().resume()
        // Home's resume loads the lists again; the countdown takes the new one before it is timed.
        idleUntil { screen.prayerTimes.takeIf { it !== loaded } }
        // Whichever line the current phase writes to.
        val line = if (screen.phase == 0) screen.binding!!.titleText else screen.binding!!.subtitleText
        val shown = text(line)
        val left = screen.remainingMillis
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(left - 1000, screen.remainingMillis)
        // The visible text changes too, so the loop redraws after the resume and does not only
        // update the field.
        assertNotEquals(shown, text(line))
    }

    @Test
    fun duaCardsShowAndHideTheirTexts() {
        val binding = screen.binding!!
        binding.firstCard.performClick()
        assertEquals(View.VISIBLE, binding.textRamadanClosedDua.visibility)
        // The same card toggles, so a second click hides the text again.
        binding.firstCard.performClick()
        assertEquals(View.GONE, binding.textRamadanClosedDua.visibility)
        binding.secondCard.performClick()
        assertEquals(View.VISIBLE, binding.textRamadanOpenDua.visibility)
    }
}
