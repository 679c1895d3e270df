/*
 * Keeps a RoomDatabase reference in a public field that cannot be reassigned.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseLink {
    public final RoomDatabase database;

    public DatabaseLink(RoomDatabase database) {
        this.database = database;
    }
}
