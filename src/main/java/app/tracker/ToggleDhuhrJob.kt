package app.tracker

import androidx.room.withTransaction
import app.database.SwitchingFunction
import kotlinx.coroutines.CoroutineScope

// Toggles the date's oyle_namazy (dhuhr) column, or inserts the row, inside a Room transaction.
fun ToggleDhuhrJob(holder: TrackerRepository, key: String): suspend CoroutineScope.() -> Unit = {
    val dao = holder.dao
    dao.database.withTransaction(SwitchingFunction(dao, key, true, 4) as suspend () -> Unit)
}
