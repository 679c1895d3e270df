package app.tracker2

import kotlinx.coroutines.coroutineScope

/**
 * Suspend function that runs [PostTrackerResult] in its own coroutine scope to refresh tracker data.
 *
 * @see PostTrackerResult
 */
suspend fun TrackerViewModel.RefreshTrackerJob() {
    // Wrapping in coroutineScope makes this return only after the post, and failures propagate to
    // the caller.
    coroutineScope { PostTrackerResult() }
}
