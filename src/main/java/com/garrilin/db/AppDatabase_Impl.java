/*
 * A Room database that builds the SQLite open helper, an invalidation tracker over six tables, and
 * DAO objects that are created on first use; it can also wipe all six tables. Room passes in its
 * configuration, and schema creation and checks run through RoomSchemaDelegate. The static
 * accessors let code outside the class reach the inherited callback list and the open-database
 * field. clearAllTables empties the same six tables the tracker watches, then checkpoints and
 * compacts the file.
 */
package com.garrilin.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.DatabaseAccess;
import app.database.DatabaseBinding;
import app.database.DatabaseHandle;
import app.database.DatabaseLink;
import app.database.DatabaseWrapper;
import app.database.TrackerDao;
import app.db.schema.RoomSchemaDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the six DAO fields starts null and is set once by its getter. Because the fields are
     * volatile, the getter's first read, which takes no lock, sees a non-null value only after the
     * object is fully built.
     */
    public volatile TrackerDao _trackerDao;

    public volatile DatabaseBinding _cityDao;

    public volatile DatabaseLink _alarmDao;

    public volatile DatabaseAccess _settingsDao;

    public volatile DatabaseWrapper _prayerTimeDao;

    public volatile DatabaseHandle _locationDao;

    // Accessors used by the open-helper delegate
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns the same inherited mCallbacks list as the other two callback accessors, not a copy,
     * so a change made through one is seen through all three.
     */
    public static List getCallbackList(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Assigns the inherited mDatabase field with no check, so each call replaces the handle set by
     * the one before.
     */
    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getRegisteredCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    // Public here so that RoomSchemaDelegate, in another package, can start the tracker on open.
    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration _db) {
        // RoomOpenHelper sends creation, migration and validation through a RoomSchemaDelegate
        // bound to this database, and uses the two hash strings to check the schema identity
        // stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_db, new RoomSchemaDelegate(this), "5d1ef39cff82af5448f53ab08bf24786", "462771e26e241ced9b789121ccfe5d1e");
        // The file name comes from the Room configuration; with a null name,
        // SupportSQLiteOpenHelper opens an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_db.context).name(_db.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = _db.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked, so both maps are empty; writes to the six named
        // tables notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ag","mr","lb","bn","dz","tracker");
    }

    @Override
    public final void clearAllTables() {
        // Rejects a call on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes run in one transaction; if any of them throws,
            // setTransactionSuccessful is never reached and endTransaction rolls back every
            // delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ag`");
            _db.execSQL("DELETE FROM `mr`");
            _db.execSQL("DELETE FROM `lb`");
            _db.execSQL("DELETE FROM `bn`");
            _db.execSQL("DELETE FROM `dz`");
            _db.execSQL("DELETE FROM `tracker`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file; the cursor is closed
            // at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables was
            // called within an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no automatic migrations, so the list stays empty and the spec map is never
        // read.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, so none of them needs a type converter instance
        // from Room.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TrackerDao.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseBinding.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseLink.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseAccess.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseHandle.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TrackerDao getDayDao() {
        // This is double-checked locking. The common path returns the cached object without a
        // lock, and the second null check inside the lock stops two racing threads from each
        // building a TrackerDao.
        if (_trackerDao != null) {
            return _trackerDao;
        } else {
            synchronized(this) {
                if(_trackerDao == null) {
                    _trackerDao = new TrackerDao(this);
                }
                return _trackerDao;
            }
        }
    }

    @Override
    public final DatabaseBinding getCityDao() {
        if (_cityDao != null) {
            return _cityDao;
        } else {
            // Every getter locks on this database instance, so creating one DAO briefly blocks
            // creating any of the others.
            synchronized(this) {
                if(_cityDao == null) {
                    _cityDao = new DatabaseBinding(this);
                }
                return _cityDao;
            }
        }
    }

    @Override
    public final DatabaseLink getAlarmDao() {
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new DatabaseLink(this);
                }
                return _alarmDao;
            }
        }
    }

    @Override
    public final DatabaseAccess getSettingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            synchronized(this) {
                if(_settingsDao == null) {
                    _settingsDao = new DatabaseAccess(this);
                }
                return _settingsDao;
            }
        }
    }

    @Override
    public final DatabaseWrapper getPrayerTimeDao() {
        if (_prayerTimeDao != null) {
            return _prayerTimeDao;
        } else {
            synchronized(this) {
                if(_prayerTimeDao == null) {
                    _prayerTimeDao = new DatabaseWrapper(this);
                }
                return _prayerTimeDao;
            }
        }
    }

    @Override
    public final DatabaseHandle getLocationDao() {
        if (_locationDao != null) {
            return _locationDao;
        } else {
            synchronized(this) {
                if(_locationDao == null) {
                    // As with the other five DAOs, the constructor receives this database object,
                    // and the getter never opens the database itself.
                    _locationDao = new DatabaseHandle(this);
                }
                return _locationDao;
            }
        }
    }
}
