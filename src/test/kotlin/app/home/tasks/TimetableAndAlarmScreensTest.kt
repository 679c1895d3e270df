/*
 * Robolectric tests that launch MainActivity with region index 3 stored, push CalendarFragment or
 * SettingsFragment onto it, and check what each screen shows or starts. launch writes the
 * preferences before setup, so the activity reads them when it is created, and stop ends Koin so
 * the next test's application can start it again. push drains the main looper after pushFragment
 * so the new view is built. startedBy clears the intents left by start-up and returns only the one
 * a click starts. filledTable polls until Room's off-thread read has filled the table. The
 * timetable is checked against the same IndexRepository that Koin provides.
 */
package app.home.tasks

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import app.prayer2.AppPreferences
import app.tracker.IndexRepository
import com.garrilin.R
import com.garrilin.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Locale

// The monthly timetable and the reliable-alarm screen, pushed on MainActivity's tab as Home opens
// them (first run done, region Daşoguz).
@RunWith(RobolectricTestRunner::class)
class TimetableAndAlarmScreensTest {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun launch() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // commit writes at once, so the value is stored before the activity is built on the next
        // lines.
        preferences.preferences.edit().putInt("com.garrilin.startupLangSelected", 1).commit()
        preferences.setRegionIndex(3)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A getter, because controller is only assigned in launch.
     */
    private val activity get() = controller.get()

    /** The activity the last click started, after dropping those the start-up opened. */
    private fun startedBy(click: () -> Unit): Intent {
        // Each call to nextStartedActivity removes one intent, so the loop empties the queue;
        // otherwise an intent from start-up would be returned in place of the click's.
        while (shadowOf(activity).nextStartedActivity != null) continue
        click()
        return shadowOf(activity).nextStartedActivity
    }

    private fun <T : base.BaseFragment> push(fragment: T): T {
        activity.pushFragment(fragment)
        idle()
        return fragment
    }

    /** Waits for Room's background read to reach the table. */
    private fun filledTable(fragment: CalendarFragment): List<List<String>> {
        // Waits up to ten seconds for at least two rows, a header and one day. Sleeping gives the
        // background read time to run, and idle delivers its results on the main looper. On
        // timeout, whatever rows exist are returned and the assertions fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.binding!!.table.childCount < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        val table = fragment.binding!!.table
        // Each row becomes the list of its cells' texts; row 0 is the header.
        return (0 until table.childCount).map { r ->
            val row = table.getChildAt(r) as TableRow
            (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun timetableShowsTheRegionsMonthFromTheAsset() {
        val fragment = push(CalendarFragment())
        val rows = filledTable(fragment)
        val today = Calendar.getInstance()
        // Calendar.MONTH starts at 0, so March, stored as 2, becomes 3 to match the table's month
        // column.
        val month = today[Calendar.MONTH] + 1
        val expected = runBlocking { GlobalContext.get().get<IndexRepository>().getPrayerTimes(3) }
            .filter { it.month == month }
        // The asset has one row per day, for example 28 for February in a non-leap year.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), expected.size)
        // The header begins with an empty corner cell above the day numbers, followed by the imsak
        // label.
        assertEquals(listOf("", fragment.getString(R.string.prayer_imsak)), rows[0].take(2))
        // Each day row holds the day number, then seven times from imsak to isha, exactly as the
        // stored text.
        assertEquals(expected.map { listOf(it.dayOfMonth.toString(), it.imsak, it.fajr, it.sunrise, it.dhuhr, it.asr, it.magrhrib, it.isha) },
            rows.drop(1))
        assertEquals("Daşoguz", fragment.binding!!.region.text.toString())
        // The date text begins with today's day number followed by a space.
        assertTrue(fragment.binding!!.date.text.startsWith("${today[Calendar.DAY_OF_MONTH]} "))
    }

    /**
     * A fixed 360×640dp screen makes the width checks repeatable, and native graphics make the
     * bitmap and the JPEG contain real pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareSendsTheTableAsAnImageThroughAChooser() {
        val fragment = push(CalendarFragment())
        filledTable(fragment)
        // The image row the share inserts is the media store's first; its bytes land in [jpeg].
        val jpeg = ByteArrayOutputStream()
        val image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(activity.contentResolver).registerOutputStream(image, jpeg)
        val chooser = startedBy { fragment.binding!!.paylas.performClick() }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        // FF D8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.toByteArray().take(2))

        // All eight columns fit the screen's table, and the image is that wide.
        val table = fragment.binding!!.table
        val header = table.getChildAt(0) as TableRow
        assertEquals(8, header.childCount)
        // The last header cell ends inside the table, so no column is cut off.
        assertTrue(header.getChildAt(7).right <= table.width)
        val shared = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
        assertEquals(table.width, shared.width)
        // The last day's row is drawn on the screen's light background, not on black.
        val last = table.getChildAt(table.childCount - 1)
        // Collects the luminance of every pixel in the last row's height. For example, a row 40
        // pixels tall on a 720-pixel image gives 28,800 values, and more than 14,400 of them must
        // be bright. Any value below 0.3 shows that dark text is drawn on it.
        val band = (last.top until last.bottom).flatMap { y -> (0 until shared.width).map { x -> Color.luminance(shared.getPixel(x, y)) } }
        assertTrue(band.count { it > 0.8f } > band.size / 2)
        assertTrue(band.any { it < 0.3f })
    }

    @Test
    fun dozeButtonFollowsTheExemptionAndAsksForIt() {
        val powerManager = shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager)
        powerManager.setIgnoringBatteryOptimizations(activity.packageName, false)
        val fragment = push(SettingsFragment())
        val doze = fragment.requireView().findViewById<View>(R.id.pizza)!!
        // The button named pizza is shown while the app is not exempt from battery optimisation.
        assertEquals(View.VISIBLE, doze.visibility)
        val request = startedBy { doze.performClick() }
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        // The request targets this app through a "package:" data URI.
        assertEquals("package:" + activity.packageName, request.dataString)

        powerManager.setIgnoringBatteryOptimizations(activity.packageName, true)
        // A new fragment is pushed because the exemption is checked when the view is built; the
        // first fragment keeps its state.
        assertEquals(View.GONE, push(SettingsFragment()).requireView().findViewById<View>(R.id.pizza)!!.visibility)
    }

    @Test
    fun autostartButtonShowsForListedMakersAndOpensTheirScreen() {
        // With the test's default manufacturer, the veritasi button is hidden.
        assertEquals(View.GONE, push(SettingsFragment()).requireView().findViewById<View>(R.id.veritasi)!!.visibility)
        ShadowBuild.setManufacturer("Xiaomi")
        val autostart = push(SettingsFragment()).requireView().findViewById<View>(R.id.veritasi)!!
        assertEquals(View.VISIBLE, autostart.visibility)
        // The click opens a screen from that maker's security-centre package.
        assertEquals("com.miui.securitycenter", startedBy { autostart.performClick() }.component!!.packageName)

        // A Turkish locale lowercases I to a dotless ı; the maker still matches.
        ShadowBuild.setManufacturer("XIAOMI")
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertEquals(View.VISIBLE, push(SettingsFragment()).requireView().findViewById<View>(R.id.veritasi)!!.visibility)
        } finally {
            // The locale is restored in finally so that later tests do not run under Turkish
            // rules, even if the assertion fails.
            Locale.setDefault(locale)
        }
    }
}
