/*
 * Shows a compass rose and a marker that points toward a fixed coordinate, driven by the
 * orientation sensor and the last known location. On view creation updateLocation asks for
 * permission if needed and fetches the last location; CompassUpdateHandler kind 0 stores it and
 * then enables the sensor. Each sensor event builds a CompassUpdate and hands it to
 * viewModel.setCompassBearing. Handlers of kinds 1, 2 and 3 observe the view model's state,
 * compass and address data and redraw the binding. Sensor registration follows the lifecycle and
 * needs both currentLocation and sensorManager to be set.
 */
package app.compass

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.GenericCallbackHolder
import base.BaseFragment
import com.garrilin.R
import com.garrilin.databinding.FragmentQiblaBinding
import com.google.android.gms.location.LocationServices
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also the sensor listener; it is registered from CompassUpdateHandler kind 0 and again on resume
 * while a location is known, and unregistered on pause and view destruction.
 */
class QiblaFragment : BaseFragment(), SensorEventListener {

    val viewModel: LocationViewModel by viewModel()
    var currentLocation: Location? = null
    var sensorManager: SensorManager? = null
    /**
     * The rotation and marker angle last animated to; each new animation starts from these, and
     * both begin at 0.
     */
    var lastRotation = 0f
    var lastQiblaAngle = 0f
    // Registered while the fragment is created; PermissionRequestLambda 0 launches it.
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), GenericCallbackHolder(this, 2))
    /**
     * Set in onCreateView and cleared in onDestroyView; the handlers use it with !!, so they may
     * run only while the view exists.
     */
    var binding: FragmentQiblaBinding? = null

    fun updateLocation() {
        binding!!.apply {
            // A getScreenRotation() value of 1 selects backdrop; any other value selects
            // backdrop_landscape.
            compassRose.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), if (getMainActivity().getScreenRotation() == 1) R.drawable.backdrop else R.drawable.backdrop_landscape)
            )
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                val activity = getMainActivity()
                val permissionRequest = PermissionRequestLambda(this@QiblaFragment, 0)
                // ask only while neither location permission is granted to the activity
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissionRequest()
                }
            }
            // The last location is requested whether or not permission was just asked for; the
            // result goes to CompassUpdateHandler kind 0.
            LocationServices.getFusedLocationProviderClient(getMainActivity()).lastLocation
                .addOnSuccessListener(CompassUpdateHandler(this@QiblaFragment, 0))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentQiblaBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateLocation()

        // The observers are bound to viewLifecycleOwner, so they stop once the view and its
        // binding are gone.
        viewModel.state.observe(viewLifecycleOwner, CompassUpdateHandler(this, 1))
        viewModel.compass.observe(viewLifecycleOwner, CompassUpdateHandler(this, 2))
        viewModel.addresses.observe(viewLifecycleOwner, CompassUpdateHandler(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        currentLocation?.let { location ->
            // fixed target point the compass points to
            val targetLocation = Location("service Provider").apply {
                latitude = 21.4225
                longitude = 39.8262
            }
            // bearingTo returns -180 to 180; adding 360 to a negative value maps it to 0 to 360,
            // so -45 becomes 315.
            val direction = location.bearingTo(targetLocation).let { if (it < 0) it + 360 else it }
            // A null event counts as azimuth 0.
            val rotation = (event?.values?.get(0) ?: 0f)
            // This is the marker's angle relative to where the device points: bearing 100 with
            // azimuth 99.5 gives 0.5, which counts as aligned; bearing 10 with azimuth 20 gives
            // -10, which becomes 350.
            val adjustedDirection = (direction - rotation).let { if (it < 0) it + 360 else it }
            CompassUpdate(
                -rotation,
                adjustedDirection,
                // aligned within one degree of the target bearing
                aligned = adjustedDirection.toDouble().let { it in 0.0..1.0 || it in 359.0..360.0 }
            ).let { update ->
                viewModel.setCompassBearing(update)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping sensor updates while paused saves battery; onResume registers them again.
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Only once a location gives the bearing, as the first registration.
        if (currentLocation != null) listenToSensor()
    }

    /** Listens to the orientation sensor, if the device has one. */
    fun listenToSensor() {
        // Without an orientation sensor nothing is registered and the compass never updates.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.also {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
