package app.tracker2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs ToggleMaghribCoroutine in its own scope; its failures are rethrown here.
 */
class ToggleMaghribLauncher(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope waits for every child of the maghrib toggle coroutine before this call returns.
        coroutineScope(
            ToggleMaghribCoroutine(tracker, trackerKey)
        )
    }
}
