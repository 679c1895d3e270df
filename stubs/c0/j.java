// Stand-in for datatransport's SQLiteEventStore (R8 name c0.j; a back end that is not rebuilt): its database, clock, config and drop counts.
package c0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.HashMap;
import java.util.Map;

public class j {
    public final SQLiteDatabase database;
    public final Clock n;
    public final Config p;
    public final Map<String, Long> dropped = new HashMap<>();

    public j(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.n = clock;
        this.p = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** Adds count events of the transport dropped for the reason. */
    public void e(int count, Y.c reason, String transportName) {
        String key = transportName + "/" + reason;
        Long previous = dropped.get(key);
        dropped.put(key, (previous == null ? 0L : previous) + count);
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object h(Cursor cursor, h function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    public static class Config {
        /** The age in milliseconds after which an event is expired. */
        public final long d;

        public Config(long eventCleanUpAge) {
            this.d = eventCleanUpAge;
        }
    }
}
