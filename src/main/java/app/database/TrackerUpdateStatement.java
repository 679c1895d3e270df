/*
 * Supplies the UPDATE SQL for one tracker column, chosen by caseIndex, as a Room shared statement
 * reused across calls.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrackerUpdateStatement extends SharedSQLiteStatement {
    /**
     * Values 0 to 4 select the ertir, oyle, ikindi, agsam and yassy columns; any other value
     * selects agyz_beklenyan_wagty.
     */
    public final int caseIndex;

    public TrackerUpdateStatement(RoomDatabase database, int i) {
        super(database);
        this.caseIndex = i;
    }

    @Override
    public final String createQuery() {
        // Each query has two placeholders, the new flag value first and the date second; only rows
        // whose date matches change.
        switch (this.caseIndex) {
            case 0:
                return "UPDATE tracker SET ertir_namazy = ? WHERE date = ?";
            case 1:
                return "UPDATE tracker SET oyle_namazy = ? WHERE date = ?";
            case 2:
                return "UPDATE tracker SET ikindi_namazy = ? WHERE date = ?";
            case 3:
                return "UPDATE tracker SET agsam_namazy = ? WHERE date = ?";
            case 4:
                return "UPDATE tracker SET yassy_namazy = ? WHERE date = ?";
            default:
                return "UPDATE tracker SET agyz_beklenyan_wagty = ? WHERE date = ?";
        }
    }
}
