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

    // Each card's click toggles one column of the date's row (or inserts the row), then reloads
    // the records: Imsak agyz_beklenyan_wagty, Fajr ertir, Dhuhr oyle, Asr ikindi, Maghrib agsam,
    // Isha yassy.
    fun toggleImsak(date: String) {
        viewModelScope.launch(block = ToggleImsakLauncher(this, date))
    }

    fun toggleFajr(date: String) {
        viewModelScope.launch(block = ToggleFajrCoroutine(this, date))
    }

    fun toggleDhuhr(date: String) {
        viewModelScope.launch(block = ToggleDhuhrLauncher(this, date))
    }

    fun toggleAsr(date: String) {
        viewModelScope.launch(block = ToggleAsrLauncher(this, date))
    }

    fun toggleMaghrib(date: String) {
        viewModelScope.launch(block = ToggleMaghribLauncher(this, date))
    }

    fun toggleIsha(date: String) {
        viewModelScope.launch(block = ToggleIshaCoroutine(this, date))
    }
}
