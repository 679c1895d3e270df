/*
 * Runs ListsLoader inside coroutineScope, so trigger returns only when loading has finished.
 */
package app.index

import kotlinx.coroutines.coroutineScope

class LoadTrigger(private val viewModel: IndexViewModel) {
    suspend fun trigger() {
        coroutineScope {
            ListsLoader(viewModel).load()
        }
    }

}
