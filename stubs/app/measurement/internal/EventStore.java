// Stand-in for measurement's local event database (a service back end that is not rebuilt): keeps event params in memory.
package app.measurement.internal;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class EventStore {
    public Object container;
    public SQLiteDatabase database;
    public final Diagnostics logger = new Diagnostics();
    public final Map<String, Bundle> params = new HashMap<>();
    public final Map<String, Bundle> backfilled = new HashMap<>();

    public void deleteEventParams(String appId) { params.remove(appId); }
    public void saveEventParams(String appId, Bundle bundle) { params.put(appId, bundle); }
    public void backfillEventParams(String appId, Bundle bundle) { backfilled.put(appId, bundle); }
    public SQLiteDatabase getDatabase() { return database; }
    public Diagnostics getLogger() { return logger; }

    public long queryLong(String sql, String[] args, long defaultValue) {
        android.database.Cursor cursor = database.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }
}
