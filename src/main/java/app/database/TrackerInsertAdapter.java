/*
 * Tells Room how to write a PrayerRecord into the tracker table: createQuery supplies the insert
 * SQL and bind fills its eight placeholders from one record.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import prayer.times.PrayerRecord;

public final class TrackerInsertAdapter extends EntityInsertionAdapter<PrayerRecord> {
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key
        // column before inserting, so a repeated insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `tracker` (`id`,`date`,`ertir_namazy`,`oyle_namazy`,`ikindi_namazy`,`agsam_namazy`,`yassy_namazy`,`agyz_beklenyan_wagty`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public TrackerInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, PrayerRecord prayerRecord) {
        PrayerRecord prayerRecord2 = prayerRecord;
        // Placeholders are 1-based and follow the column list order; a null id or date is bound as
        // SQL NULL.
        Integer num = prayerRecord2.id;
        if (num == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) num.intValue());
        }
        String str = prayerRecord2.date;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // Booleans are stored as integers, 1 for true and 0 for false, the form
        // TrackerQueryCallable reads back with != 0.
        supportSQLiteStatement.bindLong(3, (long) (prayerRecord2.ertirNamazy ? 1 : 0));
        supportSQLiteStatement.bindLong(4, (long) (prayerRecord2.oyleNamazy ? 1 : 0));
        supportSQLiteStatement.bindLong(5, (long) (prayerRecord2.ikindiNamazy ? 1 : 0));
        supportSQLiteStatement.bindLong(6, (long) (prayerRecord2.agsamNamazy ? 1 : 0));
        supportSQLiteStatement.bindLong(7, (long) (prayerRecord2.yassyNamazy ? 1 : 0));
        supportSQLiteStatement.bindLong(8, (long) (prayerRecord2.agyzBeklenyanWagty ? 1 : 0));
    }
}
