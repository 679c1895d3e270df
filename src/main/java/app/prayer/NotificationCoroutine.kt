package app.prayer

import kotlinx.coroutines.CoroutineScope

/**
 * Runs in the notification settings' view scope: each time a sound or reminder screen closes it
 * posts IndexViewModel.extraList, and the summaries are read again.
 */
class NotificationCoroutine(val fragment: NotificationSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tied to the view's lifecycle, so observing ends when the view is destroyed; an already
        // posted value is delivered again.
        fragment.soundViewModel.extraList.observe(fragment.viewLifecycleOwner) {
            fragment.updateSummaries()
        }
    }
}
