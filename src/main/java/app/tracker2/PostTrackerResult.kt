package app.tracker2

/**
 * Suspend function that loads the tracker list from the repository and posts it
 * to the ViewModel's LiveData.
 *
 * Posts the result to [TrackerViewModel.trackers],
 * allowing observers to react to the tracker list.
 *
 * @see RefreshTrackerJob
 */
suspend fun TrackerViewModel.PostTrackerResult() {
    // postValue may be called off the main thread; observers only see the latest value once the
    // main thread runs.
    trackers.postValue(trackerRepository.getTrackers())
}
