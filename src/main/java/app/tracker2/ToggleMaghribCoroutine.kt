package app.tracker2

import app.tracker.ToggleMaghribJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ToggleMaghribJob for one key on IO, then refreshes the tracker.
 */
class ToggleMaghribCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = tracker.trackerRepository
        // Suspends until the maghrib toggle finishes on IO, so the refresh that follows sees it.
        withContext(
            Dispatchers.IO,
            ToggleMaghribJob(repository, trackerKey)
        )
        // Back on the caller's context; skipped if the toggle throws.
        tracker.refresh()
    }
}
