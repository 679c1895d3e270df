/*
 * Robolectric tests that open MainActivity's qibla tab and check what QiblaFragment shows for a
 * location, a phone heading and a refused permission. The nested shadow stands in for the platform
 * geocoder and answers with whatever address a test stores in its companion. openQiblaTab builds
 * the activity, registers an orientation sensor and an optional last-known GPS fix before the
 * activity starts, and then selects the tab. turnTo delivers one heading and drains the main
 * looper, so the fragment's view updates are done before the assertions read them.
 */
package app.compass

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.prayer2.AppPreferences
import com.garrilin.R
import com.garrilin.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QiblaFragmentTest.AddressGeocoder::class])
class QiblaFragmentTest {
    /** The platform geocoder answers the address the test gives it. */
    @Implements(Geocoder::class)
    class AddressGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            // With no address set, listOfNotNull gives an empty list, so the fragment gets an
            // empty answer rather than a null.
            listener.onGeocode(listOfNotNull(address).toMutableList())
        }

        companion object {
            /**
             * Shared by every test in the process, so it has to be cleared after each one.
             */
            var address: Address? = null
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * For this sensor type, values[0] is the azimuth in degrees.
     */
    private val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    @After
    fun stop() {
        AddressGeocoder.address = null
        // Koin's global context is process-wide, and stopping it lets the next test's application
        // start it again.
        stopKoin()
    }

    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    // The activity's own location and sensor services, the ones the fragment asks.
    private fun locate(latitude: Double, longitude: Double) =
        shadowOf(activity.getSystemService(LocationManager::class.java)).apply { setLocationEnabled(true); setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
            .setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })

    private fun openQiblaTab(latitude: Double? = null, longitude: Double? = null): QiblaFragment {
        // Written before the activity is built, so its first reads already see the
        // startup-language flag and region 0.
        AppPreferences(context).apply { prefs.edit().putInt("com.garrilin.startupLangSelected", 1).apply(); setRegionIndex(0) }
        // The tab's view is made when the activity starts, so the services answer from then on.
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        // The sensor is registered before start, so the fragment finds it when it asks for
        // orientation updates.
        shadowOf(activity.getSystemService(SensorManager::class.java)).addSensor(sensor)
        // Only when both coordinates are given: the denial test opens the tab with no fix at all.
        if (latitude != null && longitude != null) locate(latitude, longitude)
        controller.start().postCreate(null).resume().visible()
        // Selecting the item fires the activity's item-selected listener, which switches the
        // navigator to this tab.
        activity.findViewById<BottomNavigationView>(0x7f0901e1)!!.selectedItemId = R.id.navigation_qibla
        // Drains the main looper so the tab switch is carried out and the fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no QiblaFragment is attached, or if more than one is.
        return activity.supportFragmentManager.fragments.filterIsInstance<QiblaFragment>().single()
    }

    private fun turnTo(azimuth: Float) {
        // Pitch and roll are zero; only the heading in values[0] matters here.
        shadowOf(activity.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(azimuth, 0f, 0f)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locationInAsgabatTurnsTheRoseAndTheIconTowardTheKaaba() {
        // Fine location is granted before the tab opens, so the fragment reads the fix instead of
        // asking for permission.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The expected locality text at the next assertion joins the locality and the subAdminArea
        // with ", ".
        AddressGeocoder.address = Address(Locale.ROOT).apply { locality = "Aşgabat"; subAdminArea = "Köpetdag" }
        val fragment = openQiblaTab(37.9601, 58.3261)
        val binding = fragment.binding!!
        assertEquals("Aşgabat, Köpetdag", binding.localityText.text.toString())

        // The Kaaba lies at 229.2° from Aşgabat: facing 100°, it is 129° to the right.
        turnTo(100f)
        // The rose turns opposite to the phone: a heading of 100 gives a rotation of -100.
        assertEquals(-100f, fragment.lastRotation)
        assertEquals(129.2f, fragment.lastQiblaAngle, 0.3f)
        // The degree text is the angle truncated by toInt, so 129.2 shows as "129°".
        assertEquals("${fragment.lastQiblaAngle.toInt()}°", binding.degreeText.text.toString())
        val idle = ContextCompat.getColor(context, R.color.md_theme_dark_primaryContainer)
        // While the phone is not aligned, the icon is tinted with the primary-container colour
        // using SRC_ATOP.
        assertEquals(PorterDuffColorFilter(idle, PorterDuff.Mode.SRC_ATOP), binding.qiblaIcon.colorFilter)

        turnTo(229.2f)
        // Facing the bearing leaves an angle near zero, but it may come out just under 360, so
        // both sides of north are accepted.
        assertTrue(fragment.lastQiblaAngle < 1f || fragment.lastQiblaAngle > 359f)
        // Once aligned, a located message replaces the degree number and the icon takes the
        // aligned colour.
        assertEquals(context.getString(R.string.onDroidLocatedQibala), binding.degreeText.text.toString())
        val aligned = ContextCompat.getColor(context, R.color.aligned)
        assertEquals(PorterDuffColorFilter(aligned, PorterDuff.Mode.SRC_ATOP), binding.qiblaIcon.colorFilter)

        // Back from the background, the compass follows the phone again.
        controller.pause().resume()
        turnTo(100f)
        // If the sensor listener were not registered again on resume, the rotation would stay at
        // -229.2 from the last turn.
        assertEquals(-100f, fragment.lastRotation)
        assertEquals("${fragment.lastQiblaAngle.toInt()}°", binding.degreeText.text.toString())
    }

    @Test
    fun bearingFromLondonAndNewYorkMatchesTheirKnownQibla() {
        // Only coarse location is granted, and the fragment still reads the GPS fix set by locate.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fragment = openQiblaTab(51.5074, -0.1278)
        // With a heading of 0 the qibla angle equals the bearing itself: about 119° from London
        // and about 58.5° from New York.
        turnTo(0f)
        assertEquals(118.99f, fragment.lastQiblaAngle, 0.3f)

        locate(40.7128, -74.0060)
        // Replacing the last-known fix does nothing alone: updateLocation makes the fragment read
        // it again, and the idle runs the work it posts.
        fragment.updateLocation()
        shadowOf(Looper.getMainLooper()).idle()
        turnTo(0f)
        assertEquals(58.48f, fragment.lastQiblaAngle, 0.3f)
    }

    @Test
    fun deniedPermissionShowsTheDenialText() {
        openQiblaTab()
        // With nothing granted, opening the tab makes the activity request fine location.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The result is sent back with the same request code and a denial for every requested
        // permission, so the request's callback handles it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.onPermissionDenied), ShadowToast.getTextOfLatestToast())
    }
}
