/*
 * Gives coroutine access to the tracker table through Room. getByDate reads all rows for a date
 * string, insertTracker writes one PrayerRecord, and six shared update statements each set one
 * column by date. Every operation goes through the RoomDatabase passed to the constructor, which
 * also builds the insert adapter and the update statements. Reads are handed to
 * TrackerQueryCallable, which closes the cursor and releases the query.
 */
package app.database;

import app.measurement.internal.DaoQueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import prayer.times.PrayerRecord;

public final class TrackerDao {
    public final RoomDatabase database;
    public final TrackerInsertAdapter insertAdapter;
    public final TrackerUpdateStatement updateAgsam;
    public final TrackerUpdateStatement updateAgyz;
    public final TrackerUpdateStatement updateErtir;
    public final TrackerUpdateStatement updateIkindi;
    public final TrackerUpdateStatement updateOyle;
    public final TrackerUpdateStatement updateYassy;

    public final Object getByDate(String str, Continuation<? super List<PrayerRecord>> continuation) {
        String str2 = "SELECT * FROM tracker WHERE date = ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str2, 1);
        // A null date binds SQL NULL. Since date = NULL is never true, the query then returns an
        // empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The read runs outside a transaction and can be cancelled through the signal. Index 1
        // sends TrackerQueryCallable down its default branch, which also releases the acquired
        // query.
        return CoroutinesRoom.execute(this.database, false, signal, new TrackerQueryCallable(this, acquire, 1), continuation);
    }

    public final Object insertTracker(PrayerRecord prayerRecord, Continuation<? super Unit> continuation) {
        // Passing true runs the write inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DaoQueryCallable(8, this, prayerRecord), continuation);
    }

    // The names CommonUtils uses: the database, and the update statements in flag order C to H.
    public RoomDatabase getDb() { return database; }
    public TrackerUpdateStatement getUpdateFlagCStatement() { return updateErtir; }
    public TrackerUpdateStatement getUpdateFlagDStatement() { return updateOyle; }
    public TrackerUpdateStatement getUpdateFlagEStatement() { return updateIkindi; }
    public TrackerUpdateStatement getUpdateFlagFStatement() { return updateAgsam; }
    public TrackerUpdateStatement getUpdateFlagGStatement() { return updateYassy; }
    public TrackerUpdateStatement getUpdateFlagHStatement() { return updateAgyz; }

    public TrackerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TrackerInsertAdapter(database);
        // Indexes 0 to 5 pick the column in TrackerUpdateStatement.createQuery: index 0 is
        // ertir_namazy, and 5 falls to its default, agyz_beklenyan_wagty.
        this.updateErtir = new TrackerUpdateStatement(database, 0);
        this.updateOyle = new TrackerUpdateStatement(database, 1);
        this.updateIkindi = new TrackerUpdateStatement(database, 2);
        this.updateAgsam = new TrackerUpdateStatement(database, 3);
        this.updateYassy = new TrackerUpdateStatement(database, 4);
        this.updateAgyz = new TrackerUpdateStatement(database, 5);
    }
}
