/*
 * Wraps one RoomDatabase in a public final field set at construction.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseAccess {
    public final RoomDatabase database;

    public DatabaseAccess(RoomDatabase database) {
        this.database = database;
    }
}
