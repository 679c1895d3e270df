/*
 * Passes one callback value to QiblaFragment, casting it to the type that the handler's kind
 * expects. Kind 0 takes a last known location, kind 1 a permission result pair, kind 2 a
 * CompassUpdate, kind 3 a geocoded address, and any other kind a string. The fragment builds one
 * handler for each source. Kind 0 stores the location before it starts the sensor, because
 * onSensorChanged does nothing until currentLocation is set.
 */
package app.compass

import android.content.Context
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garrilin.R

class CompassUpdateHandler(private val fragment: QiblaFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null location, which the fused provider can report, changes nothing and registers
            // no sensor.
            0 -> (value as Location?)?.let {
                fragment.currentLocation = it
                fragment.viewModel.lookUpAddress(
                    fragment.getMainActivity(),
                    it
                )
                // The sensor manager is first obtained here, so listenToSensor and onResume
                // register nothing before a location arrives.
                fragment.sensorManager = fragment.getMainActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                fragment.listenToSensor()
            }
            // True reruns the whole location flow; false shows the denial toast, which
            // PermissionRequestLambda's non-zero kind triggers.
            1 -> (value as Pair<Boolean, String>).let {
                if (it.first) {
                    fragment.updateLocation()
                } else {
                    Toast.makeText(
                        fragment.getMainActivity(),
                        fragment.getString(R.string.onPermissionDenied),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            2 -> (value as CompassUpdate).let { update ->
                fragment.binding!!.apply {
                    (if (update.aligned) ContextCompat.getColor(fragment.requireContext(), R.color.aligned)
                    else ContextCompat.getColor(fragment.requireContext(), R.color.md_theme_dark_primaryContainer))
                        .let { qiblaIcon.setColorFilter(it) }
                    (if (update.aligned) ContextCompat.getColor(fragment.requireContext(), R.color.md_theme_dark_onPrimary)
                    else ContextCompat.getColor(fragment.requireContext(), R.color.md_theme_dark_onPrimaryContainer))
                        .let { centerIcon.setColorFilter(it) }

                    // The angle is truncated, not rounded: 123.7 shows as "123°".
                    degreeText.text =  if (update.aligned) fragment.resources.getString(R.string.onDroidLocatedQibala) else "${update.qiblaAngle.toInt()}°"
                    // Both animations last 1000 ms, turn about the view's centre and go straight
                    // from the previous value to the new one, so going from 350 to 10 sweeps back
                    // through 340 degrees.
                    val rotateAnimation = RotateAnimation(fragment.lastRotation, update.rotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 1000
                    }
                    // Stored after the animation is built, so the next update starts where this
                    // one ends.
                    fragment.lastRotation = update.rotation
                    compassRose.startAnimation(rotateAnimation)
                    val rotateAnimation2 = RotateAnimation(fragment.lastQiblaAngle, update.qiblaAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 1000
                    }
                    fragment.lastQiblaAngle = update.qiblaAngle
                    qiblaIcon.startAnimation(rotateAnimation2)
                }
            }
            // A geocode with no match publishes null, which leaves the text as it is.
            3 -> (value as Address?)?.let { address ->
                fragment.binding!!.apply {
                    // subAdminArea is appended only when present, giving "locality" or "locality,
                    // area"; a missing locality leaves its part empty.
                    localityText.text = buildString {
                        append(address.locality.orEmpty())
                        address.subAdminArea?.let { append(", $it") }
                    }
                }
            }
            else -> (value as String).let {
                // Publishes a success into state, which kind 1 observes and answers by calling
                // updateLocation.
                fragment.viewModel.state.value = Pair(true, it)
            }
        }
    }
}
