package app.tracker

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.database.TrackerQueryCallable
import kotlinx.coroutines.CoroutineScope

// Reads every row of the tracker table and returns the callable's result.
fun TrackerQueryJob(holder: TrackerRepository): suspend CoroutineScope.() -> Any? = {
    val dao = holder.dao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM tracker", 0)
    val signal: CancellationSignal? = DBUtil.createCancellationSignal()
    CoroutinesRoom.execute(dao.database, false, signal!!, TrackerQueryCallable(dao, query, 0))
}
