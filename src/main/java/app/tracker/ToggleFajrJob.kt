package app.tracker

import androidx.room.withTransaction
import app.database.SwitchingFunction
import kotlinx.coroutines.CoroutineScope

// Toggles the date's ertir_namazy (fajr) column, or inserts the row, inside a Room transaction.
fun ToggleFajrJob(holder: TrackerRepository, key: String): suspend CoroutineScope.() -> Unit = {
    val dao = holder.dao
    dao.database.withTransaction(SwitchingFunction(dao, key, true, 1) as suspend () -> Unit)
}
