/*
 * Tests the tracker tab: the Hijri calendar fragment's month buttons and headers, the prayer
 * cards' enabled state against the current time and date, and marking fajr on a past day, which is
 * written to the tracker table and shown as a filled star. openTrackerTab stores the first-run and
 * region preferences, builds MainActivity, switches the bottom navigation to the tracker tab and
 * waits until the fragment has a view and its fajr time is filled. Updates arrive asynchronously,
 * so checks go through waitUntil, which alternates main-looper steps with real sleeps. close tears
 * down the activity, then the database, then Koin.
 */
package app.tracker2

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.database.TrackerDao
import app.prayer2.DateFormats
import com.garrilin.R
import com.garrilin.db.AppDatabase
import com.garrilin.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import app.prayer2.LanguageIndex
import app.util.DateFormatter
import java.time.Duration
import java.time.LocalTime
import java.time.YearMonth

// The tracker tab as MainActivity shows it: Aşgabat's times from the asset, the tracker table in
// the app's Room database.
@RunWith(RobolectricTestRunner::class)
class PrayerTrackerTabTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: HijriCalendarFragment

    @Before
    fun openTrackerTab() {
        // Written before buildActivity, so the activity opens on the tabs with region 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putInt("com.garrilin.startupLangSelected", 1).putInt("com.garrilin.regionIndex", 0).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The navigation view is found by type in the window's view tree.
        descendants(activity.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.navigation_tracker
        // The tab's fragment appears asynchronously, so the test waits for it to exist with a view
        // before reading its binding.
        waitUntil { activity.supportFragmentManager.fragments.any { it is HijriCalendarFragment && it.view != null } }
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<HijriCalendarFragment>().single()
        // The fajr time text fills once the day's times are loaded; the tests read card states
        // only after that.
        waitUntil { fragment.binding.textFajrTime.text.isNotEmpty() }
    }

    @After
    fun close() {
        // The activity is destroyed first, so nothing is using the database when it is closed.
        controller.pause().stop().destroy()
        GlobalContext.get().get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun fajrOnAPastDayIsMarkedAndCleared() {
        fragment.binding.previousMonthButton.performClick()
        // Any day of the previous month is in the past, so its 15th counts as a past day.
        val month = YearMonth.now().minusMonths(1)
        waitUntil { fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth == month }
        dayCell(15).performClick()
        val date = month.atDay(15)
        assertEquals(date, fragment.selectedDate)
        waitUntil { fragment.binding.cardFajr.isEnabled }
        // Tracker rows are keyed by the date in DateFormats' format, the same key fajrStored
        // queries.
        val key = date.format(DateFormats.dateFormatter)

        // The first tap stores fajr and fills its star while dhuhr's stays empty; the second tap
        // clears both the stored flag and the star.
        fragment.binding.cardFajr.performClick()
        waitUntil { fajrStored(key) == true && isFilled(fragment.binding.starFajr) }
        assertFalse(isFilled(fragment.binding.starDhuhr))

        fragment.binding.cardFajr.performClick()
        waitUntil { fajrStored(key) == false && !isFilled(fragment.binding.starFajr) }
    }

    @Test
    fun cardsOpenOnceTheirTimeHasComeAndNeverOnAFutureDay() {
        val binding = fragment.binding
        val cards = listOf(binding.cardImsak to binding.textImsakTime, binding.cardFajr to binding.textFajrTime,
            binding.cardDhuhr to binding.textDhuhrTime, binding.cardAsr to binding.textAsrTime,
            binding.cardMaghrib to binding.textMaghribTime, binding.cardIsha to binding.textIshaTime)
        // Times are compared by hour and minute with a strict greater-than, so a card is enabled
        // only from the minute after its time: at 12:30 a 12:30 card is still disabled, and at
        // 12:31 it is enabled.
        val now = LocalTime.now()
        for ((card, time) in cards) {
            val at = LocalTime.parse(time.text)
            assertEquals(time.text.toString(), now.hour * 60 + now.minute > at.hour * 60 + at.minute, card.isEnabled)
        }

        // Every day of next month is in the future, so after the 15th is picked all six cards must
        // be disabled.
        binding.nextMonthButton.performClick()
        waitUntil { binding.calendarView.findFirstVisibleMonth()?.yearMonth == YearMonth.now().plusMonths(1) }
        dayCell(15).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cards.none { it.first.isEnabled })
    }

    @Test
    fun monthButtonsMoveBackAndForward() {
        val header = fragment.binding.textMonth
        fragment.binding.previousMonthButton.performClick()
        val previous = YearMonth.now().minusMonths(1)
        waitUntil { fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth == previous }
        // The header is the Latin month name followed by the year.
        assertEquals("${DateFormatter.monthName(LanguageIndex.latin, previous.monthValue)} ${previous.year}", header.text.toString())

        fragment.binding.nextMonthButton.performClick()
        waitUntil { fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth == YearMonth.now() }
        fragment.binding.nextMonthButton.performClick()
        val next = YearMonth.now().plusMonths(1)
        waitUntil { fragment.binding.calendarView.findFirstVisibleMonth()?.yearMonth == next }
        assertEquals("${DateFormatter.monthName(LanguageIndex.latin, next.monthValue)} ${next.year}", header.text.toString())
    }

    @Test
    fun headerNamesTheHijriMonthOfTheFirstDay() {
        // scrollToMonth jumps straight to the month without the buttons; the Gregorian header is
        // waited on as the sign that the month has settled.
        fragment.binding.calendarView.scrollToMonth(YearMonth.of(2026, 3))
        waitUntil { fragment.binding.textMonth.text.toString() == "Mart 2026" }
        // 1 March 2026 is 12 Ramadan 1447.
        assertEquals("Remezan (9) 1447", fragment.binding.textHijriMonth.text.toString())
    }

    private fun fajrStored(key: String): Boolean? = runBlocking {
        // null when no row has the date; otherwise that row's ertirNamazy value.
        GlobalContext.get().get<TrackerDao>().getByDate(key).firstOrNull()?.ertirNamazy
    }

    private fun isFilled(star: android.widget.ImageView) =
        shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_filled

    /** The shown month's cell of [day] (the grid's other days are below 15 or above 21). */
    private fun dayCell(day: Int): View =
        descendants(fragment.binding.calendarView).filterIsInstance<TextView>()
            .single { it.id == R.id.calendarDayText && it.text == day.toString() && it.getGlobalVisibleRect(Rect()) }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 300 rounds of 50 ms of looper time and 20 ms of real sleep, about 15 s and 6 s in
        // all, which also gives background work such as database reads time to finish.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        // Reached only when every round found the condition false.
        fail("condition not met")
    }
}
