/*
 * Stores the RoomDatabase passed as trackerDatabase in the final database field.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseWrapper {
    public final RoomDatabase database;

    public DatabaseWrapper(RoomDatabase trackerDatabase) {
        this.database = trackerDatabase;
    }
}
