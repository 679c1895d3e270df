package app.tracker2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs ToggleDhuhrCoroutine in its own scope.
 */
class ToggleDhuhrLauncher(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * coroutineScope waits for every child of the dhuhr toggle coroutine before this call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of the toggle or refresh are rethrown from this call.
        coroutineScope(
            ToggleDhuhrCoroutine(tracker, trackerKey)
        )
    }
}
