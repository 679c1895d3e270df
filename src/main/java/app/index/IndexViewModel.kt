/*
 * Holds the index screen's state: five LiveData lists of PrayerTimes, plus loading, error and done
 * flags. load() fills the five lists in order through LoadTrigger and ListsLoader, and loadItem
 * runs its work in viewModelScope.
 */
package app.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.IndexRepository
import app.tracker.TrackerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prayer.times.PrayerTimes

/**
 * indexRepository is public because ListsLoader reads it. trackerRepository is only a constructor
 * parameter and is not kept.
 */
class IndexViewModel(val indexRepository: IndexRepository, trackerRepository: TrackerRepository) : ViewModel() {
    val firstList = MutableLiveData<List<PrayerTimes>>()
    val secondList = MutableLiveData<List<PrayerTimes>>()
    val thirdList = MutableLiveData<List<PrayerTimes>>()
    val fourthList = MutableLiveData<List<PrayerTimes>>()
    val fifthList = MutableLiveData<List<PrayerTimes>>()
    val errorMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val items = MutableLiveData<Any>()
    val isDone = MutableLiveData<Boolean>()
    val extraList = MutableLiveData<Any>()
    /** Every day of the region last given to loadItem, for the calendar screen. */
    val calendar = MutableStateFlow<List<PrayerTimes>>(emptyList())


    fun loadItem(i: Int) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            loadItemCoroutine(this@IndexViewModel, i)
        }
    }

    /** Fills the five region lists. */
    suspend fun load() {
        // Suspends until ListsLoader has posted all five lists, or until a fetch throws.
        LoadTrigger(this).trigger()
    }

    /** Loads the whole year of the region given. */
    fun update(region: Int) {
        loadItem(region)
    }

    fun markDone() {
        // postValue can be called from any thread, and observers get true later on the main
        // thread.
        isDone.postValue(true)
    }
}
