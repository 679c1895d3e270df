package app.tracker2

import app.tracker.ToggleDhuhrJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ToggleDhuhrJob for one key on IO, then refreshes the tracker.
 */
class ToggleDhuhrCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before switching threads so the job gets the repository held at launch time.
        val repository = tracker.trackerRepository
        // Suspends until the dhuhr toggle finishes on IO, so refresh sees its result.
        withContext(
            Dispatchers.IO,
            ToggleDhuhrJob(repository, trackerKey)
        )
        // Back on the caller's context; skipped if the toggle throws.
        tracker.refresh()
    }
}
