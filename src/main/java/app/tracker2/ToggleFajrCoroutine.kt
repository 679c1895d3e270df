/*
 * Toggles fajr for a tracker key on the IO dispatcher, then reloads the tracker through
 * TrackerLoader.
 */
package app.tracker2

import app.tracker.ToggleFajrJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ToggleFajrCoroutine(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("starting insertUpdateTrackerFajr")
        val repository = tracker.trackerRepository
        // Suspends until the fajr toggle finishes on IO, so the load that follows sees its result.
        withContext(
            Dispatchers.IO,
            ToggleFajrJob(repository, trackerKey)
        )
        // coroutineScope returns only after every child started by the loader completes.
        coroutineScope {
            TrackerLoader(tracker, null).invoke(this, null)
        }
    }
}
