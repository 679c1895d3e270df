/*
 * Creates, drops, opens and checks the database schema behind a database object of type
 * AppDatabase_Impl. The schema has five tables with the same thirteen columns (`ag`, `mr`, `lb`,
 * `bn`, `dz`) plus a `tracker` table. The open helper calls these hooks: createAllTables on a
 * fresh file, dropAllTables before a destructive rebuild, onOpen once a connection is ready, and
 * onValidateSchema to compare the live tables with the layout written here. The owning database
 * object is the shared state: its callback lists are notified from the create, drop and open
 * hooks, and onOpen hands it the open connection. The SQL in createAllTables and the expected
 * metadata in onValidateSchema must describe the same columns, or validation fails on every open.
 */
package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garrilin.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Every hook takes the connection it works on as a parameter. The only state the class keeps is
 * the owning database object.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owner whose callback lists are notified and which receives the connection in onOpen. It
     * is fixed at construction.
     */
    public final AppDatabase_Impl appDatabase;

    public RoomSchemaDelegate(AppDatabase_Impl appDatabase) {
        // Passes schema version 1 to the base delegate. The open helper compares this with the
        // stored version to decide whether migration hooks run. Raising it without changing the
        // tables below still causes migration handling on existing installs.
        super(1);
        this.appDatabase = appDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The `ag`, `mr`, `lb`, `bn` and `dz` tables use one layout: an `id` primary key that
        // inserts must supply (there is no AUTOINCREMENT), integer `month` and `dayofmonth`, and
        // ten NOT NULL TEXT columns. IF NOT EXISTS makes a repeat call harmless, but it also
        // leaves an existing table of a different shape untouched. Only onValidateSchema would
        // catch that case.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ag` (`id` INTEGER NOT NULL, `month` INTEGER NOT NULL, `dayofmonth` INTEGER NOT NULL, `agyz_beklenyan_wagty` TEXT NOT NULL, `ertir_namazy` TEXT NOT NULL, `gunun_dogyan_wagty` TEXT NOT NULL, `oyle_namazy` TEXT NOT NULL, `ikindi_namazy` TEXT NOT NULL, `agsam_namazy` TEXT NOT NULL, `yassy_namazy` TEXT NOT NULL, `kyyam` TEXT NOT NULL, `gunyasma` TEXT NOT NULL, `gunun_sonky` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mr` (`id` INTEGER NOT NULL, `month` INTEGER NOT NULL, `dayofmonth` INTEGER NOT NULL, `agyz_beklenyan_wagty` TEXT NOT NULL, `ertir_namazy` TEXT NOT NULL, `gunun_dogyan_wagty` TEXT NOT NULL, `oyle_namazy` TEXT NOT NULL, `ikindi_namazy` TEXT NOT NULL, `agsam_namazy` TEXT NOT NULL, `yassy_namazy` TEXT NOT NULL, `kyyam` TEXT NOT NULL, `gunyasma` TEXT NOT NULL, `gunun_sonky` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lb` (`id` INTEGER NOT NULL, `month` INTEGER NOT NULL, `dayofmonth` INTEGER NOT NULL, `agyz_beklenyan_wagty` TEXT NOT NULL, `ertir_namazy` TEXT NOT NULL, `gunun_dogyan_wagty` TEXT NOT NULL, `oyle_namazy` TEXT NOT NULL, `ikindi_namazy` TEXT NOT NULL, `agsam_namazy` TEXT NOT NULL, `yassy_namazy` TEXT NOT NULL, `kyyam` TEXT NOT NULL, `gunyasma` TEXT NOT NULL, `gunun_sonky` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bn` (`id` INTEGER NOT NULL, `month` INTEGER NOT NULL, `dayofmonth` INTEGER NOT NULL, `agyz_beklenyan_wagty` TEXT NOT NULL, `ertir_namazy` TEXT NOT NULL, `gunun_dogyan_wagty` TEXT NOT NULL, `oyle_namazy` TEXT NOT NULL, `ikindi_namazy` TEXT NOT NULL, `agsam_namazy` TEXT NOT NULL, `yassy_namazy` TEXT NOT NULL, `kyyam` TEXT NOT NULL, `gunyasma` TEXT NOT NULL, `gunun_sonky` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `dz` (`id` INTEGER NOT NULL, `month` INTEGER NOT NULL, `dayofmonth` INTEGER NOT NULL, `agyz_beklenyan_wagty` TEXT NOT NULL, `ertir_namazy` TEXT NOT NULL, `gunun_dogyan_wagty` TEXT NOT NULL, `oyle_namazy` TEXT NOT NULL, `ikindi_namazy` TEXT NOT NULL, `agsam_namazy` TEXT NOT NULL, `yassy_namazy` TEXT NOT NULL, `kyyam` TEXT NOT NULL, `gunyasma` TEXT NOT NULL, `gunun_sonky` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the five tables above, `id` here is AUTOINCREMENT and has no NOT NULL, so rows
        // can be inserted without an id. The time-named columns hold INTEGER values here, not
        // TEXT.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL, `ertir_namazy` INTEGER NOT NULL, `oyle_namazy` INTEGER NOT NULL, `ikindi_namazy` INTEGER NOT NULL, `agsam_namazy` INTEGER NOT NULL, `yassy_namazy` INTEGER NOT NULL, `agyz_beklenyan_wagty` INTEGER NOT NULL)");
        // This bookkeeping table is not dropped by dropAllTables, so the identity row survives a
        // destructive rebuild until it is rewritten below.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE means the table only ever holds one
        // identity row, overwritten on each create. The stored hash must match the one the open
        // helper expects, or it treats the file as belonging to a different schema.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1ef39cff82af5448f53ab08bf24786')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops in the same order the tables are created. No table has foreign keys, so the order
        // has no effect on success. IF EXISTS lets this run on a partly built file without error.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ag`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `mr`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lb`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bn`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `dz`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tracker`");
        // Callbacks hear about the destructive step only after every table is gone, so they see an
        // empty schema.
        List list = AppDatabase_Impl.getCallbacks(this.appDatabase);
        // A null list means no callbacks are registered, so the drop finishes silently.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs after createAllTables on a fresh file, so registered callbacks can seed rows into
        // tables that already exist.
        List list = AppDatabase_Impl.getCallbackList(this.appDatabase);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase_Impl = this.appDatabase;
        // The owner receives the connection before the invalidation tracker is set up and before
        // callbacks run. By the time the callbacks get control, the owner already holds this
        // connection.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, supportSQLiteDatabase);
        // Sets up change tracking on this connection before any callback, so writes made from
        // onOpen callbacks can already be tracked.
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        // As in the other hooks, a null list skips notification.
        List list = AppDatabase_Impl.getRegisteredCallbacks(appDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Left empty: nothing needs restoring once a migration finishes.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes full-text-search sync triggers before migration steps run, so changes to tables
        // do not trip over triggers left from an earlier layout.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The tables are checked in creation order, and the first mismatch returns at once, so a
        // report names only one bad table. The map capacity of 13 matches the column count.
        HashMap hashMap = new HashMap(13);
        // The Column arguments are name, declared type, NOT NULL flag and primary-key position. A
        // position of 1 marks `id` as the only key column, while 0 on every other column keeps
        // them out of the key.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The INTEGER and TEXT strings must match the types declared in the CREATE statement. If a
        // column is typed one way in SQL and another way here, every open fails validation.
        hashMap.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        hashMap.put("dayofmonth", new TableInfo.Column("dayofmonth", "INTEGER", true, 0, null, 1));
        hashMap.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "TEXT", true, 0, null, 1));
        hashMap.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "TEXT", true, 0, null, 1));
        hashMap.put("gunun_dogyan_wagty", new TableInfo.Column("gunun_dogyan_wagty", "TEXT", true, 0, null, 1));
        hashMap.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "TEXT", true, 0, null, 1));
        hashMap.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "TEXT", true, 0, null, 1));
        hashMap.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "TEXT", true, 0, null, 1));
        hashMap.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "TEXT", true, 0, null, 1));
        hashMap.put("kyyam", new TableInfo.Column("kyyam", "TEXT", true, 0, null, 1));
        hashMap.put("gunyasma", new TableInfo.Column("gunyasma", "TEXT", true, 0, null, 1));
        hashMap.put("gunun_sonky", new TableInfo.Column("gunun_sonky", "TEXT", true, 0, null, 1));
        // These hold the expected foreign keys and indices, and both are empty. An index or
        // foreign key added to the live table without being listed here makes the comparison below
        // fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("ag", hashMap, hashSet, hashSet2);
        // Reads the table's actual columns, keys and indices from the connection. A missing table
        // yields metadata with no columns, which cannot equal the expected value.
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "ag");
        // Equality covers column names, types, NOT NULL flags and key positions. A column that
        // differs only in nullability, for example, still counts as a mismatch.
        if (!tableInfo.equals(tableInfoRead)) {
            // The message names the table, its model class, and the expected and found metadata,
            // so the log shows exactly which attribute differs.
            return new RoomOpenHelper.ValidationResult(false, "ag(com.garrilin.model.Ag).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        // `mr` is checked against the same thirteen-column layout as `ag`.
        HashMap hashMap2 = new HashMap(13);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        hashMap2.put("dayofmonth", new TableInfo.Column("dayofmonth", "INTEGER", true, 0, null, 1));
        hashMap2.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "TEXT", true, 0, null, 1));
        hashMap2.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "TEXT", true, 0, null, 1));
        hashMap2.put("gunun_dogyan_wagty", new TableInfo.Column("gunun_dogyan_wagty", "TEXT", true, 0, null, 1));
        hashMap2.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "TEXT", true, 0, null, 1));
        hashMap2.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "TEXT", true, 0, null, 1));
        hashMap2.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "TEXT", true, 0, null, 1));
        hashMap2.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "TEXT", true, 0, null, 1));
        hashMap2.put("kyyam", new TableInfo.Column("kyyam", "TEXT", true, 0, null, 1));
        hashMap2.put("gunyasma", new TableInfo.Column("gunyasma", "TEXT", true, 0, null, 1));
        hashMap2.put("gunun_sonky", new TableInfo.Column("gunun_sonky", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("mr", hashMap2, hashSet3, hashSet4);
        TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "mr");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(false, "mr(com.garrilin.model.Mr).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // `lb` is checked against the same layout.
        HashMap hashMap3 = new HashMap(13);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        hashMap3.put("dayofmonth", new TableInfo.Column("dayofmonth", "INTEGER", true, 0, null, 1));
        hashMap3.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "TEXT", true, 0, null, 1));
        hashMap3.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "TEXT", true, 0, null, 1));
        hashMap3.put("gunun_dogyan_wagty", new TableInfo.Column("gunun_dogyan_wagty", "TEXT", true, 0, null, 1));
        hashMap3.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "TEXT", true, 0, null, 1));
        hashMap3.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "TEXT", true, 0, null, 1));
        hashMap3.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "TEXT", true, 0, null, 1));
        hashMap3.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "TEXT", true, 0, null, 1));
        hashMap3.put("kyyam", new TableInfo.Column("kyyam", "TEXT", true, 0, null, 1));
        hashMap3.put("gunyasma", new TableInfo.Column("gunyasma", "TEXT", true, 0, null, 1));
        hashMap3.put("gunun_sonky", new TableInfo.Column("gunun_sonky", "TEXT", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("lb", hashMap3, hashSet5, hashSet6);
        TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "lb");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new RoomOpenHelper.ValidationResult(false, "lb(com.garrilin.model.Lb).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        // `bn` is checked against the same layout.
        HashMap hashMap4 = new HashMap(13);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        hashMap4.put("dayofmonth", new TableInfo.Column("dayofmonth", "INTEGER", true, 0, null, 1));
        hashMap4.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "TEXT", true, 0, null, 1));
        hashMap4.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "TEXT", true, 0, null, 1));
        hashMap4.put("gunun_dogyan_wagty", new TableInfo.Column("gunun_dogyan_wagty", "TEXT", true, 0, null, 1));
        hashMap4.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "TEXT", true, 0, null, 1));
        hashMap4.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "TEXT", true, 0, null, 1));
        hashMap4.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "TEXT", true, 0, null, 1));
        hashMap4.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "TEXT", true, 0, null, 1));
        hashMap4.put("kyyam", new TableInfo.Column("kyyam", "TEXT", true, 0, null, 1));
        hashMap4.put("gunyasma", new TableInfo.Column("gunyasma", "TEXT", true, 0, null, 1));
        hashMap4.put("gunun_sonky", new TableInfo.Column("gunun_sonky", "TEXT", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("bn", hashMap4, hashSet7, hashSet8);
        TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "bn");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new RoomOpenHelper.ValidationResult(false, "bn(com.garrilin.model.Bn).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        // `dz` is the last of the five tables with the same layout.
        HashMap hashMap5 = new HashMap(13);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        hashMap5.put("dayofmonth", new TableInfo.Column("dayofmonth", "INTEGER", true, 0, null, 1));
        hashMap5.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "TEXT", true, 0, null, 1));
        hashMap5.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "TEXT", true, 0, null, 1));
        hashMap5.put("gunun_dogyan_wagty", new TableInfo.Column("gunun_dogyan_wagty", "TEXT", true, 0, null, 1));
        hashMap5.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "TEXT", true, 0, null, 1));
        hashMap5.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "TEXT", true, 0, null, 1));
        hashMap5.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "TEXT", true, 0, null, 1));
        hashMap5.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "TEXT", true, 0, null, 1));
        hashMap5.put("kyyam", new TableInfo.Column("kyyam", "TEXT", true, 0, null, 1));
        hashMap5.put("gunyasma", new TableInfo.Column("gunyasma", "TEXT", true, 0, null, 1));
        hashMap5.put("gunun_sonky", new TableInfo.Column("gunun_sonky", "TEXT", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("dz", hashMap5, hashSet9, hashSet10);
        TableInfo tableInfoRead5 = TableInfo.read(supportSQLiteDatabase, "dz");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new RoomOpenHelper.ValidationResult(false, "dz(com.garrilin.model.Dz).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        // The `tracker` table has eight columns, so the map is sized 8.
        HashMap hashMap6 = new HashMap(8);
        // NOT NULL is false here because the CREATE statement declares `id` as INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL. Setting it to true would make every open report a
        // mismatch.
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap6.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap6.put("ertir_namazy", new TableInfo.Column("ertir_namazy", "INTEGER", true, 0, null, 1));
        hashMap6.put("oyle_namazy", new TableInfo.Column("oyle_namazy", "INTEGER", true, 0, null, 1));
        hashMap6.put("ikindi_namazy", new TableInfo.Column("ikindi_namazy", "INTEGER", true, 0, null, 1));
        hashMap6.put("agsam_namazy", new TableInfo.Column("agsam_namazy", "INTEGER", true, 0, null, 1));
        hashMap6.put("yassy_namazy", new TableInfo.Column("yassy_namazy", "INTEGER", true, 0, null, 1));
        // This is an INTEGER to match the `tracker` CREATE statement, while the same column name
        // is TEXT in the five tables above.
        hashMap6.put("agyz_beklenyan_wagty", new TableInfo.Column("agyz_beklenyan_wagty", "INTEGER", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("tracker", hashMap6, hashSet11, hashSet12);
        TableInfo tableInfoRead6 = TableInfo.read(supportSQLiteDatabase, "tracker");
        // The test is inverted for the last table: a match here means all six tables passed, so
        // the only success result comes from this branch.
        if (tableInfo6.equals(tableInfoRead6)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Reached only when `tracker` differs, and it reports in the same format as the earlier
        // tables.
        return new RoomOpenHelper.ValidationResult(false, "tracker(com.garrilin.model.Tracker).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
    }
}
