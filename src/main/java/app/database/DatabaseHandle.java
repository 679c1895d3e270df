/*
 * Holds one RoomDatabase in a final field assigned only by the constructor.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseHandle {
    public final RoomDatabase database;

    public DatabaseHandle(RoomDatabase database) {
        this.database = database;
    }
}
