package app.tracker2

import kotlinx.coroutines.coroutineScope

/**
 * Loads the tracker data for [trackerName] within its own coroutine scope.
 *
 * @param viewModel the [TrackerViewModel] whose repository to query.
 * @param trackerName the name to load tracker data for.
 * @see TrackerViewModel
 */
suspend fun TrackerViewModel.FetchTrackerData(trackerName: String?) {
    /** Query the tracker list, posting to [TrackerViewModel.trackers]. */
    suspend fun loadTrackerList(filter: String?) {
        // Passing null as the filter is allowed here; what the repository returns for it is not
        // decided in this function.
        trackers.postValue(trackerRepository.getTrackers(filter))
    }
    coroutineScope { loadTrackerList(trackerName) }
}
