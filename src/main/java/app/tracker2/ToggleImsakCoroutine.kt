package app.tracker2

import app.tracker.ToggleImsakJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ToggleImsakJob for one key on IO, then refreshes the tracker.
 */
class ToggleImsakCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = tracker.trackerRepository
        // Suspends until the imsak toggle finishes on IO, so the refresh that follows sees it.
        withContext(
            Dispatchers.IO,
            ToggleImsakJob(repository, trackerKey)
        )
        // Back on the caller's context; skipped if the toggle throws.
        tracker.refresh()
    }
}
