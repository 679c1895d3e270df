package app.compass

import android.location.Address
import android.location.Geocoder

class GeocodeResultListener(private val viewModel: LocationViewModel) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // Only the first match is published; an empty result list publishes null. The platform
        // answers on a binder thread, hence postValue.
        viewModel.addresses.postValue(addresses.firstOrNull())
    }
}
