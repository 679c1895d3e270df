/*
 * Runs a prepared tracker SELECT and turns each cursor row into a PrayerRecord, returning them as
 * a list. Both switch branches do the same work; getByDate builds it with index 1, which lands in
 * the default branch. The callable owns the query: whatever happens while reading, the cursor is
 * closed and the query released in finally, so an instance should be called only once.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import prayer.times.PrayerRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TrackerQueryCallable implements Callable {
    public final int caseIndex;
    public final TrackerDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                // Queries directly, without copying the cursor and without a cancellation signal
                // of its own.
                Cursor query2 = DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Column positions are looked up by name once before the loop. A missing
                    // column makes getColumnIndexOrThrow throw IllegalArgumentException before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "ertir_namazy");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "oyle_namazy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "ikindi_namazy");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "agsam_namazy");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "yassy_namazy");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "agyz_beklenyan_wagty");
                    // The list is presized to the row count, and an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // id and date become null when the column is NULL, and the six flags are
                        // true for any nonzero int. For example, row (3, NULL, 1, 0, 0, 0, 0, 0)
                        // yields PrayerRecord(3, null, true, false, false, false, false, false).
                        arrayList.add(new PrayerRecord(query2.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow)), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3) != 0, query2.getInt(columnIndexOrThrow4) != 0, query2.getInt(columnIndexOrThrow5) != 0, query2.getInt(columnIndexOrThrow6) != 0, query2.getInt(columnIndexOrThrow7) != 0, query2.getInt(columnIndexOrThrow8) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released back to Room's pool even if
                    // mapping throws; after release the query must not be used again.
                    query2.close();
                    roomSQLiteQuery.release();
                }
            // Handles index 1 and every other value except 0, with the same mapping as case 0.
            default:
                RoomDatabase database2 = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery2 = this.query;
                Cursor query3 = DBUtil.query(database2, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "date");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "ertir_namazy");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "oyle_namazy");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "ikindi_namazy");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "agsam_namazy");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "yassy_namazy");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "agyz_beklenyan_wagty");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList2.add(new PrayerRecord(query3.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow9)), query3.isNull(columnIndexOrThrow10) ? null : query3.getString(columnIndexOrThrow10), query3.getInt(columnIndexOrThrow11) != 0, query3.getInt(columnIndexOrThrow12) != 0, query3.getInt(columnIndexOrThrow13) != 0, query3.getInt(columnIndexOrThrow14) != 0, query3.getInt(columnIndexOrThrow15) != 0, query3.getInt(columnIndexOrThrow16) != 0));
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    roomSQLiteQuery2.release();
                }
        }
    }

    /**
     * caseIndex selects the branch in call, and the query must already have its arguments bound.
     */
    public TrackerQueryCallable(TrackerDao trackerDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.caseIndex = i;
        this.dao = trackerDao;
        this.query = roomSQLiteQuery;
    }
}
