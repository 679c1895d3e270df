package app.tracker

import androidx.room.withTransaction
import app.database.SwitchingFunction
import kotlinx.coroutines.CoroutineScope

// Toggles the date's ikindi_namazy (asr) column, or inserts the row, inside a Room transaction.
fun ToggleAsrJob(holder: TrackerRepository, key: String): suspend CoroutineScope.() -> Unit = {
    val dao = holder.dao
    dao.database.withTransaction(SwitchingFunction(dao, key, true, 5) as suspend () -> Unit)
}
