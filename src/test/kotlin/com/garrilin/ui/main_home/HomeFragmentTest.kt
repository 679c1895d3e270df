/*
 * Opens MainActivity with the first run done and a given region, waits until the Home tab has
 * filled in its prayer times, and checks them against rows read from IndexRepository through the
 * same Koin. The tests cover today's and tomorrow's times, the banner's period and countdown at
 * fixed clock times, the isha sound icon's mode cycle, the region dialog, and the header icons.
 * controller is set only by start(), so every test must call start() first, or stop() fails on the
 * uninitialized property.
 */
package com.garrilin.ui.main_home

import android.content.Context
import android.os.Looper
import android.view.View
import app.home.tasks.CalendarFragment
import app.home.tasks.SettingsFragment
import app.tracker.IndexRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.garrilin.R
import com.garrilin.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prayer.times.PrayerTimes
import java.util.Calendar

/** The Home tab as MainActivity shows it, on the timetable asset. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        // Runs the lifecycle down to destroy before Koin is stopped.
        controller.pause().stop().destroy()
        stopKoin()
    }

    /** Opens MainActivity with the first run done and [region] saved; waits for the Home tab's times. */
    private fun start(region: Int): HomeFragment {
        // commit() writes synchronously, so the saved region is in place before MainActivity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.garrilin.APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putInt("com.garrilin.startupLangSelected", 1).putInt("com.garrilin.regionIndex", region).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return waitForHome()
    }

    private fun waitForHome(): HomeFragment {
        // The times can arrive off the main thread, so idling alone may not show them; this polls
        // up to 500 times with a 20 ms sleep between tries and treats a non-empty fajr text as the
        // sign of loaded times.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            if (home?.binding?.layoutHomeTimes?.fajrTimeText?.text?.isNotEmpty() == true) return home
            Thread.sleep(20)
        }
        throw AssertionError("the Home tab shows no times")
    }

    /**
     * Reads the repository from the Koin that MainActivity started, so the expected rows come from
     * the same source the screen uses.
     */
    private fun rows(region: Int): List<PrayerTimes> = runBlocking { GlobalContext.get().get<IndexRepository>().getPrayerTimes(region) }

    /**
     * PrayerTimes months count from 1 while Calendar.MONTH counts from 0: in March, MONTH is 2 and
     * matches month 3. first() throws if the table has no row for that day.
     */
    private fun row(rows: List<PrayerTimes>, day: Calendar) =
        rows.first { it.dayOfMonth == day.get(Calendar.DAY_OF_MONTH) && it.month == day.get(Calendar.MONTH) + 1 }

    /**
     * The order imsak through isha matches expected(), so the two lists compare position by
     * position.
     */
    private fun times(home: HomeFragment) = home.binding!!.layoutHomeTimes.run {
        listOf(imsakTimeText, fajrTimeText, sunriseTimeText, dhuhrTimeText, asrTimeText, maghribTimeText, ishaTimeText).map { it.text.toString() }
    }

    private fun expected(row: PrayerTimes) = listOf(row.imsakTime, row.fajrTime, row.sunriseTime, row.dhuhrTime, row.asrTime, row.maghribTime, row.ishaTime)

    /** Today at [minutes] after midnight, to the second. */
    private fun today(minutes: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, minutes / 60); set(Calendar.MINUTE, minutes % 60); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Only hours and minutes are read: "05:30" gives 330.
     */
    private fun minutes(time: String) = time.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * 3_723_000 ms gives "01:02:03"; hours are not wrapped at 24.
     */
    private fun hms(millis: Long) = String.format("%02d:%02d:%02d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60)

    @Test
    fun showsTheSavedRegionsTimesForTodayAndTomorrow() {
        // Daşoguz (region 3) is the dz table, the fifth list the loader fills.
        val home = start(3)
        val dz = rows(3)
        val day = Calendar.getInstance()
        assertEquals("Daşoguz", home.binding!!.regionText.text.toString())
        assertEquals(expected(row(dz, day)), times(home))

        // Next moves the screen to tomorrow; Calendar.add does the same for the expected row and
        // carries over a month end.
        home.binding!!.nextButton.performClick()
        day.add(Calendar.DAY_OF_MONTH, 1)
        assertEquals(expected(row(dz, day)), times(home))
        assertEquals(day.get(Calendar.DAY_OF_MONTH).toString(), home.binding!!.layoutHomeBanner.textFullDate.text.toString().substringBefore(" "))
    }

    @Test
    fun bannerNamesThePeriodAndCountsDownToItsEnd() {
        val home = start(0)
        val row = row(rows(0), Calendar.getInstance())
        val banner = home.binding!!.layoutHomeBanner
        val times = home.binding!!.layoutHomeTimes

        // Ten minutes after sunrise: the makruh window, counting down to dhuhr.
        val makruh = today(minutes(row.sunriseTime) + 10)
        // Setting selectedCalendar and calling updatePrayerBanner directly pins the banner to this
        // time instead of the clock. With sunrise 06:00 and dhuhr 12:30, the countdown is 750 −
        // 360 − 10 = 380 minutes, so "06:20:00".
        home.selectedCalendar = makruh
        home.updatePrayerBanner()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mekruh wagty", banner.bannerTitle.text.toString())
        assertNotNull(times.sunriseHighlight.background)
        assertEquals(hms((minutes(row.dhuhrTime) - minutes(row.sunriseTime) - 10) * 60_000L), banner.textPrayTime.text.toString())

        // Twenty minutes after isha: the night, counting down to the next imsak.
        val night = today(minutes(row.ishaTime) + 20)
        home.selectedCalendar = night
        home.updatePrayerBanner()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Agyz beklemek", banner.bannerTitle.text.toString())
        assertNotNull(times.ishaHighlight.background)
        // The night countdown wraps past midnight: with isha 19:00 and imsak 05:00, 1440 + 300 −
        // 1140 − 20 = 580 minutes, so "09:40:00".
        assertEquals(hms((24 * 60 + minutes(row.imsakTime) - minutes(row.ishaTime) - 20) * 60_000L), banner.textPrayTime.text.toString())

        // Between dhuhr and asr the banner names asr, and the isha row is no longer highlighted.
        home.selectedCalendar = today(minutes(row.dhuhrTime) + 10)
        // No idle follows this call, so the banner and highlights are expected to change
        // synchronously.
        home.updatePrayerBanner()
        assertEquals("Ikindi", banner.bannerTitle.text.toString())
        assertNotNull(times.dhuhrHighlight.background)
        assertNull(times.ishaHighlight.background)
    }

    @Test
    fun soundIconCyclesTheModeAndSavesIt() {
        val home = start(0)
        // imageSound7 is the icon whose taps are saved under soundIsha.
        val icon = home.binding!!.layoutHomeTimes.imageSound7
        val preferences = home.preferences.sharedPreferences
        // Three taps are expected to give 1, 0 and then 2, so the mode cycles sound, notification,
        // off, sound. The -1 default fails the check if nothing was saved.
        for ((mode, drawable) in listOf(1 to R.drawable.sound_mode_notification, 0 to R.drawable.sound_mode_off, 2 to R.drawable.sound_mode_sound)) {
            icon.performClick()
            assertEquals(mode, preferences.getInt("com.garrilin.soundIsha", -1))
            assertEquals(drawable, shadowOf(icon.drawable).createdFromResId)
        }
    }

    @Test
    fun regionDialogSavesTheChosenIndex() {
        val home = start(0)
        // Tapping reminderLayout opens the region list; checkItem(4) picks index 4, and the
        // positive button confirms it.
        home.binding!!.reminderLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.checkItem(4)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, home.preferences.getRegionIndex())
        // A new region reloads the times, so the fragment is waited for again before its label is
        // read.
        assertEquals("Lebap", waitForHome().binding!!.regionText.text.toString())
    }

    @Test
    fun headerIconsOpenTheTimetableTheReliableAlarmsAndTheInfo() {
        val home = start(0)
        val activity = controller.get()
        // Each header icon pushes its screen, and back pops it, so the next icon is tapped from
        // Home again.
        for ((icon, screen) in listOf(R.id.homeCalendar to CalendarFragment::class.java, R.id.homeSettings to SettingsFragment::class.java)) {
            home.requireView().findViewById<View>(icon)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, activity.fragmentNavigator.currentFragment()!!.javaClass)
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The info icon opens a dialog rather than a screen.
        home.requireView().findViewById<View>(R.id.homeInfo)!!.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
