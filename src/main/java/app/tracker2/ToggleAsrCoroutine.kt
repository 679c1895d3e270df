package app.tracker2

import app.tracker.ToggleAsrJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ToggleAsrJob for one key on IO, then refreshes the tracker.
 */
class ToggleAsrCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before switching threads so the job gets the repository held at launch time.
        val repository = tracker.trackerRepository
        // Suspends until the IO work finishes, so refresh never runs before the asr toggle completes.
        withContext(
            Dispatchers.IO,
            ToggleAsrJob(repository, trackerKey)
        )
        // Back on the caller's context; skipped if the toggle throws.
        tracker.refresh()
    }
}
