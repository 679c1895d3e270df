package app.compass

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Qibla screen's state: the location permission result (granted, message), the latest compass
 * reading and the address of the current location.
 */
class LocationViewModel : ViewModel() {
    val state = MutableLiveData<Pair<Boolean, String>>()
    val compass = MutableLiveData<CompassUpdate>()
    /**
     * Null when the geocoder returns no list or an empty one.
     */
    val addresses = MutableLiveData<Address?>()

    fun setCompassBearing(update: CompassUpdate) {
        compass.value = update
    }

    /** Looks up the address of the location; the answer arrives in addresses. */
    fun lookUpAddress(context: Context, location: Location) {
        val geocoder = Geocoder(context)
        // On Android 13 and later the lookup is asynchronous and GeocodeResultListener receives
        // the answer; older versions block the calling thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1, GeocodeResultListener(this))
        } else {
            @Suppress("DEPRECATION")
            addresses.value = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }
    }
}
