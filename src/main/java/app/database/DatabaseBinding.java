/*
 * Carries a single RoomDatabase reference, fixed once the constructor assigns it.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseBinding {
    public final RoomDatabase database;

    public DatabaseBinding(RoomDatabase database) {
        this.database = database;
    }
}
