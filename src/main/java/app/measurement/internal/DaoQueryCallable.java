/*
 * Runs one of several unrelated tasks against a receiver object with one argument, chosen by
 * caseId, and returns that task's result. Cases 0 to 2 read app data, a stored value, or an app
 * instance id that is returned only when analytics storage consent is granted. Cases 3 to 7 run a
 * Room query on the receiver's database and map every row into a list of one of five day-record
 * types. Any other caseId inserts a PrayerRecord inside a transaction and returns Unit. The
 * receiver and argument must have the types that the chosen case casts them to.
 */
package app.measurement.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import app.database.DatabaseAccess;
import app.database.DatabaseBinding;
import app.database.DatabaseHandle;
import app.database.DatabaseLink;
import app.database.DatabaseWrapper;
import app.database.TrackerDao;

import prayer.times.PrayerDayA;
import prayer.times.PrayerDayB;
import prayer.times.PrayerDayC;
import prayer.times.PrayerDayD;
import prayer.times.PrayerDayE;
import prayer.times.PrayerRecord;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only by the constructor, so the task an instance runs is
 * fixed when it is built.
 */
public final class DaoQueryCallable implements Callable {

    // Selects which task call() runs on the receiver with the argument.
    public final int caseId;
    /**
     * Input to the chosen task: a QueryRequest for cases 0 and 2, a String key for case 1, a
     * RoomSQLiteQuery for cases 3 to 7, and a PrayerRecord for any other caseId.
     */
    public final Object argument;
    /**
     * Object the task runs against: AppRuntime for cases 0 and 1, MeasurementManager for case 2,
     * then DatabaseWrapper, DatabaseHandle, DatabaseLink, DatabaseAccess and DatabaseBinding for
     * cases 3 to 7 in that order, and TrackerDao otherwise.
     */
    public final Object receiver;

    /**
     * Stores the values without any check, so a receiver or argument of the wrong type for caseId
     * fails with a ClassCastException only when call runs.
     */
    public DaoQueryCallable(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Each case casts its inputs, does its work and returns from inside the switch, so no case
     * falls through to the next one. Unchecked exceptions from casts, lookups or queries reach the
     * caller after any finally block has run.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids 0 to 7 have their own case. Every other value, negative ones included, reaches
        // default and performs the insert, so a mistyped id fails only if its receiver is not a
        // TrackerDao.
        switch (this.caseId) {
            case 0:
                AppRuntime appRuntime = (AppRuntime) this.receiver;
                // ensureReady is called on the manager before any of its data is read here, and
                // case 1 keeps the same order.
                appRuntime.manager.ensureReady();
                // Looks the data up by the request's appId and wraps whatever comes back in a new
                // AppDataHolder.
                return new AppDataHolder(appRuntime.manager.getAppData(((QueryRequest) this.argument).appId));
            case 1:
                AppRuntime appRuntime2 = (AppRuntime) this.receiver;
                appRuntime2.manager.ensureReady();
                DataStore dataStore = appRuntime2.manager.store;
                // load runs only after checkComponent has returned for this store, and the String
                // argument is the key handed to load.
                MeasurementManager.checkComponent(dataStore);
                // Whatever load returns is passed back to the caller as is.
                return dataStore.load((String) this.argument);
            case 2:
                QueryRequest request = (QueryRequest) this.argument;
                String appId = request.appId;
                // A null or empty appId makes checkNotEmpty throw IllegalArgumentException before
                // the consent lookup, so getConsent never sees one.
                Preconditions.checkNotEmpty(appId);
                MeasurementManager measurementManager = (MeasurementManager) this.receiver;
                ConsentSettings consentSettings = measurementManager.getConsent(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId = null;
                // Both the stored settings and the settings parsed from the request's consent
                // value must grant ANALYTICS_STORAGE. Because && short-circuits, the request value
                // is not parsed when the stored settings already deny it. For example, if the
                // stored settings grant it but the request denies it, the else branch runs and the
                // result is null.
                if (consentSettings.isGranted(consentType) && ConsentSettings.parse(100, request.consent).isGranted(consentType)) {
                    // The app record is touched only on this branch, and its app instance id
                    // becomes the result.
                    appInstanceId = measurementManager.getAppRecord(request).getAppInstanceId();
                } else {
                    // On denial the null set above is returned, and the info log is the only
                    // record of why.
                    measurementManager.getLogger().info.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            // Cases 3 to 7 follow one pattern: run the query on the receiver's RoomDatabase, map
            // every row into a list, then close the cursor and release the query in finally.
            case 3:
                RoomDatabase database = ((DatabaseWrapper) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                // Passing false for maybeCopy means the returned cursor is read directly rather
                // than copied first, and no cancellation signal is given.
                Cursor cursorQuery = DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Column indexes are looked up once, before the loop. getColumnIndexOrThrow
                    // throws IllegalArgumentException if the result lacks any of these 13 names,
                    // and the finally block still closes the cursor when that happens.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "month");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dayofmonth");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "agyz_beklenyan_wagty");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ertir_namazy");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gunun_dogyan_wagty");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "oyle_namazy");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ikindi_namazy");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "agsam_namazy");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "yassy_namazy");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "kyyam");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gunyasma");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gunun_sonky");
                    // Capacity is preset to the row count, and an empty result yields an empty
                    // list rather than null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // The first three columns are read with getInt and the other ten as
                        // strings, with each SQL NULL mapped to Java null through isNull. The
                        // constructor arguments follow the same order as the index lookups above.
                        arrayList.add(new PrayerDayA(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.getInt(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8), cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10), cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11), cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12), cursorQuery.isNull(columnIndexOrThrow13) ? null : cursorQuery.getString(columnIndexOrThrow13)));
                    }
                    // The list is returned from inside try, so cleanup runs after the whole list
                    // is built.
                    return arrayList;
                } finally {
                    // Runs on success or on an exception: the cursor is closed first and the query
                    // is then released back to Room. The argument query must not be bound or run
                    // again after call returns.
                    cursorQuery.close();
                    roomSQLiteQuery.release();
                }
            // Same steps as case 3, run on a DatabaseHandle's database, producing PrayerDayB
            // objects from the same 13 columns.
            case 4:
                RoomDatabase database2 = ((DatabaseHandle) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                Cursor cursorQuery2 = DBUtil.query(database2, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "month");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dayofmonth");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "agyz_beklenyan_wagty");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "ertir_namazy");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "gunun_dogyan_wagty");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "oyle_namazy");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "ikindi_namazy");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "agsam_namazy");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "yassy_namazy");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "kyyam");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "gunyasma");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "gunun_sonky");
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        arrayList2.add(new PrayerDayB(cursorQuery2.getInt(columnIndexOrThrow14), cursorQuery2.getInt(columnIndexOrThrow15), cursorQuery2.getInt(columnIndexOrThrow16), cursorQuery2.isNull(columnIndexOrThrow17) ? null : cursorQuery2.getString(columnIndexOrThrow17), cursorQuery2.isNull(columnIndexOrThrow18) ? null : cursorQuery2.getString(columnIndexOrThrow18), cursorQuery2.isNull(columnIndexOrThrow19) ? null : cursorQuery2.getString(columnIndexOrThrow19), cursorQuery2.isNull(columnIndexOrThrow20) ? null : cursorQuery2.getString(columnIndexOrThrow20), cursorQuery2.isNull(columnIndexOrThrow21) ? null : cursorQuery2.getString(columnIndexOrThrow21), cursorQuery2.isNull(columnIndexOrThrow22) ? null : cursorQuery2.getString(columnIndexOrThrow22), cursorQuery2.isNull(columnIndexOrThrow23) ? null : cursorQuery2.getString(columnIndexOrThrow23), cursorQuery2.isNull(columnIndexOrThrow24) ? null : cursorQuery2.getString(columnIndexOrThrow24), cursorQuery2.isNull(columnIndexOrThrow25) ? null : cursorQuery2.getString(columnIndexOrThrow25), cursorQuery2.isNull(columnIndexOrThrow26) ? null : cursorQuery2.getString(columnIndexOrThrow26)));
                    }
                    return arrayList2;
                } finally {
                    // Cleanup keeps case 3's order: close the cursor, then release the query.
                    cursorQuery2.close();
                    roomSQLiteQuery2.release();
                }
            // Same steps as case 3, run on a DatabaseLink's database, producing PrayerDayC objects
            // from the same 13 columns.
            case 5:
                RoomDatabase database3 = ((DatabaseLink) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery3 = (RoomSQLiteQuery) this.argument;
                Cursor cursorQuery3 = DBUtil.query(database3, roomSQLiteQuery3, false, null);
                try {
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "id");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "month");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "dayofmonth");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "agyz_beklenyan_wagty");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "ertir_namazy");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "gunun_dogyan_wagty");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "oyle_namazy");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "ikindi_namazy");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "agsam_namazy");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "yassy_namazy");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "kyyam");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "gunyasma");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "gunun_sonky");
                    ArrayList arrayList3 = new ArrayList(cursorQuery3.getCount());
                    while (cursorQuery3.moveToNext()) {
                        arrayList3.add(new PrayerDayC(cursorQuery3.getInt(columnIndexOrThrow27), cursorQuery3.getInt(columnIndexOrThrow28), cursorQuery3.getInt(columnIndexOrThrow29), cursorQuery3.isNull(columnIndexOrThrow30) ? null : cursorQuery3.getString(columnIndexOrThrow30), cursorQuery3.isNull(columnIndexOrThrow31) ? null : cursorQuery3.getString(columnIndexOrThrow31), cursorQuery3.isNull(columnIndexOrThrow32) ? null : cursorQuery3.getString(columnIndexOrThrow32), cursorQuery3.isNull(columnIndexOrThrow33) ? null : cursorQuery3.getString(columnIndexOrThrow33), cursorQuery3.isNull(columnIndexOrThrow34) ? null : cursorQuery3.getString(columnIndexOrThrow34), cursorQuery3.isNull(columnIndexOrThrow35) ? null : cursorQuery3.getString(columnIndexOrThrow35), cursorQuery3.isNull(columnIndexOrThrow36) ? null : cursorQuery3.getString(columnIndexOrThrow36), cursorQuery3.isNull(columnIndexOrThrow37) ? null : cursorQuery3.getString(columnIndexOrThrow37), cursorQuery3.isNull(columnIndexOrThrow38) ? null : cursorQuery3.getString(columnIndexOrThrow38), cursorQuery3.isNull(columnIndexOrThrow39) ? null : cursorQuery3.getString(columnIndexOrThrow39)));
                    }
                    return arrayList3;
                } finally {
                    cursorQuery3.close();
                    roomSQLiteQuery3.release();
                }
            // Same steps as case 3, run on a DatabaseAccess's database, producing PrayerDayD
            // objects from the same 13 columns.
            case 6:
                RoomDatabase database4 = ((DatabaseAccess) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery4 = (RoomSQLiteQuery) this.argument;
                Cursor cursorQuery4 = DBUtil.query(database4, roomSQLiteQuery4, false, null);
                try {
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "id");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "month");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "dayofmonth");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "agyz_beklenyan_wagty");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "ertir_namazy");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "gunun_dogyan_wagty");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "oyle_namazy");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "ikindi_namazy");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "agsam_namazy");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "yassy_namazy");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "kyyam");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "gunyasma");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursorQuery4, "gunun_sonky");
                    ArrayList arrayList4 = new ArrayList(cursorQuery4.getCount());
                    while (cursorQuery4.moveToNext()) {
                        arrayList4.add(new PrayerDayD(cursorQuery4.getInt(columnIndexOrThrow40), cursorQuery4.getInt(columnIndexOrThrow41), cursorQuery4.getInt(columnIndexOrThrow42), cursorQuery4.isNull(columnIndexOrThrow43) ? null : cursorQuery4.getString(columnIndexOrThrow43), cursorQuery4.isNull(columnIndexOrThrow44) ? null : cursorQuery4.getString(columnIndexOrThrow44), cursorQuery4.isNull(columnIndexOrThrow45) ? null : cursorQuery4.getString(columnIndexOrThrow45), cursorQuery4.isNull(columnIndexOrThrow46) ? null : cursorQuery4.getString(columnIndexOrThrow46), cursorQuery4.isNull(columnIndexOrThrow47) ? null : cursorQuery4.getString(columnIndexOrThrow47), cursorQuery4.isNull(columnIndexOrThrow48) ? null : cursorQuery4.getString(columnIndexOrThrow48), cursorQuery4.isNull(columnIndexOrThrow49) ? null : cursorQuery4.getString(columnIndexOrThrow49), cursorQuery4.isNull(columnIndexOrThrow50) ? null : cursorQuery4.getString(columnIndexOrThrow50), cursorQuery4.isNull(columnIndexOrThrow51) ? null : cursorQuery4.getString(columnIndexOrThrow51), cursorQuery4.isNull(columnIndexOrThrow52) ? null : cursorQuery4.getString(columnIndexOrThrow52)));
                    }
                    return arrayList4;
                } finally {
                    cursorQuery4.close();
                    roomSQLiteQuery4.release();
                }
            // Same steps as case 3, run on a DatabaseBinding's database, producing PrayerDayE
            // objects from the same 13 columns.
            case 7:
                RoomDatabase database5 = ((DatabaseBinding) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery5 = (RoomSQLiteQuery) this.argument;
                Cursor cursorQuery5 = DBUtil.query(database5, roomSQLiteQuery5, false, null);
                try {
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "id");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "month");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "dayofmonth");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "agyz_beklenyan_wagty");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "ertir_namazy");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "gunun_dogyan_wagty");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "oyle_namazy");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "ikindi_namazy");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "agsam_namazy");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "yassy_namazy");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "kyyam");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "gunyasma");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursorQuery5, "gunun_sonky");
                    ArrayList arrayList5 = new ArrayList(cursorQuery5.getCount());
                    while (cursorQuery5.moveToNext()) {
                        arrayList5.add(new PrayerDayE(cursorQuery5.getInt(columnIndexOrThrow53), cursorQuery5.getInt(columnIndexOrThrow54), cursorQuery5.getInt(columnIndexOrThrow55), cursorQuery5.isNull(columnIndexOrThrow56) ? null : cursorQuery5.getString(columnIndexOrThrow56), cursorQuery5.isNull(columnIndexOrThrow57) ? null : cursorQuery5.getString(columnIndexOrThrow57), cursorQuery5.isNull(columnIndexOrThrow58) ? null : cursorQuery5.getString(columnIndexOrThrow58), cursorQuery5.isNull(columnIndexOrThrow59) ? null : cursorQuery5.getString(columnIndexOrThrow59), cursorQuery5.isNull(columnIndexOrThrow60) ? null : cursorQuery5.getString(columnIndexOrThrow60), cursorQuery5.isNull(columnIndexOrThrow61) ? null : cursorQuery5.getString(columnIndexOrThrow61), cursorQuery5.isNull(columnIndexOrThrow62) ? null : cursorQuery5.getString(columnIndexOrThrow62), cursorQuery5.isNull(columnIndexOrThrow63) ? null : cursorQuery5.getString(columnIndexOrThrow63), cursorQuery5.isNull(columnIndexOrThrow64) ? null : cursorQuery5.getString(columnIndexOrThrow64), cursorQuery5.isNull(columnIndexOrThrow65) ? null : cursorQuery5.getString(columnIndexOrThrow65)));
                    }
                    return arrayList5;
                } finally {
                    cursorQuery5.close();
                    roomSQLiteQuery5.release();
                }
            default:
                TrackerDao trackerDao = (TrackerDao) this.receiver;
                RoomDatabase database6 = trackerDao.database;
                // The insert runs inside a transaction begun here on the DAO's database.
                database6.beginTransaction();
                try {
                    trackerDao.insertAdapter.insert((PrayerRecord) this.argument);
                    // The transaction is marked successful only after insert returns. If insert
                    // throws, this line is skipped and endTransaction in finally ends the
                    // transaction without committing it.
                    database6.setTransactionSuccessful();
                    // Returns the Kotlin Unit singleton rather than null, so callers typed for
                    // Unit receive a value.
                    return Unit.INSTANCE;
                } finally {
                    // Pairs with beginTransaction above on both the normal path and the exception
                    // path.
                    database6.endTransaction();
                }
        }
    }
}
