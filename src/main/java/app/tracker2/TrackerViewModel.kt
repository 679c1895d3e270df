package app.tracker2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.TrackerRepository
import kotlinx.coroutines.launch
import prayer.times.PrayerRecord as TrackerData

/**
 * The repository is exposed publicly so the extension functions in this package can query it.
 */
class TrackerViewModel(val trackerRepository: TrackerRepository) : ViewModel() {
    val trackers = MutableLiveData<List<TrackerData>>()

    fun refresh() {
        // Launched in viewModelScope, so a refresh still running is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            RefreshTrackerJob()
        }
    }
}
