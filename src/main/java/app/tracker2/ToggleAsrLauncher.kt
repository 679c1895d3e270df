package app.tracker2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TrackerInsertLauncher(
    val tracker: TrackerViewModel,
    val trackerKey: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * coroutineScope waits for every child of the insert coroutine before this call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(
            TrackerInsertCoroutine(tracker, trackerKey)
        )
    }
}
