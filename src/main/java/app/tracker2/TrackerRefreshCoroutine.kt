package app.tracker2

import app.tracker.ChangeTrackerJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackerRefreshCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = tracker.trackerRepository
        // Suspends until the change job finishes on IO, so the refresh that follows sees it.
        withContext(
            Dispatchers.IO,
            ChangeTrackerJob(repository, trackerKey)
        )
        tracker.refresh()
    }
}
