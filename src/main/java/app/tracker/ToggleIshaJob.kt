package app.tracker

import androidx.room.withTransaction
import app.database.SwitchingFunction
import kotlinx.coroutines.CoroutineScope

// Runs the DAO's transactional update for the given key inside a Room transaction.
fun ToggleIshaJob(holder: TrackerRepository, key: String): suspend CoroutineScope.() -> Unit = {
    val dao = holder.dao
    dao.database.withTransaction(SwitchingFunction(dao, key, true, 2) as suspend () -> Unit)
}
