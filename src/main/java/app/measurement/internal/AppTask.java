/*
 * Updates the event params stored for one app id, with kind choosing between two modes. Kind 0
 * deletes the stored params when the bundle is empty, and otherwise saves and backfills them with
 * no further checks. Any other kind also saves a non-empty bundle, but deletes an empty one only
 * when both the delete-empty and backfill flags are enabled. It backfills only after querying
 * raw_events to confirm a recent _f event and no other stored events. Callers must set host,
 * params and appId before run, since each path reads them directly.
 */
package app.measurement.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class AppTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the unconditional delete or save-and-backfill path, any
     * other value for the flag-gated path.
     */
    public final int kind;
    public AppRuntime host;
    public Bundle params;
    public String appId;

    public AppTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppRuntime appRuntime = this.host;
                appRuntime.getClass();
                Bundle bundle = this.params;
                boolean isEmpty = bundle.isEmpty();
                String targetAppId = this.appId;
                AppMeasurement measurement = appRuntime.measurement;
                // An empty bundle means clear: the stored params for the app id are deleted, and
                // neither save nor backfill runs.
                if (isEmpty) {
                    EventStore eventStore = measurement.eventStore;
                    AppMeasurement.checkInitialized(eventStore);
                    eventStore.deleteEventParams(targetAppId);
                    return;
                }
                EventStore paramStore = measurement.eventStore;
                AppMeasurement.checkInitialized(paramStore);
                paramStore.saveEventParams(targetAppId, bundle);
                // Kind 0 backfills right after saving, with none of the timing or event-count
                // checks that the default branch applies.
                EventStore backfillStore = measurement.eventStore;
                AppMeasurement.checkInitialized(backfillStore);
                backfillStore.backfillEventParams(targetAppId, bundle);
                return;
            default:
                AppRuntime runtimeHost = this.host;
                AppMeasurement worker = runtimeHost.measurement;
                FeatureConfig config = worker.getConfig();
                Flag deleteFlag = Flags.deleteEmptyParams;
                Cursor cursor = null;
                // Both flags are read up front. Deleting needs both to be true, so an empty bundle
                // with either flag off falls through and is saved as empty.
                boolean deleteEnabled = config.isEnabled(null, deleteFlag);
                boolean backfillEnabled = worker.getConfig().isEnabled(null, Flags.backfillParams);
                Bundle eventParams = this.params;
                boolean noParams = eventParams.isEmpty();
                String eventAppId = this.appId;
                if (noParams && deleteEnabled && backfillEnabled) {
                    EventStore clearStore = worker.eventStore;
                    AppMeasurement.checkInitialized(clearStore);
                    clearStore.deleteEventParams(eventAppId);
                    return;
                }
                EventStore saveStore = worker.eventStore;
                AppMeasurement.checkInitialized(saveStore);
                saveStore.saveEventParams(eventAppId, eventParams);
                // Without the backfill flag the task ends after the save.
                if (backfillEnabled) {
                    EventStore queryStore = worker.eventStore;
                    AppMeasurement.checkInitialized(queryStore);
                    // Both conditions start false, so a missing _f row or an early query failure
                    // leaves backfill skipped.
                    boolean recentFirstOpen = false;
                    boolean hasOtherEvents = false;
                    try {
                        try {
                            cursor = queryStore.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{eventAppId});
                            if (cursor.moveToFirst()) {
                                long firstOpenTime = cursor.getLong(0);
                                ((ServiceContainer) queryStore.container).clock.getClass();
                                // The event is recent while now is under 15000 ms past its
                                // timestamp; a timestamp of 1,000,000 stays recent until the clock
                                // reaches 1,015,000.
                                recentFirstOpen = System.currentTimeMillis() < firstOpenTime + 15000;
                                // With ! as the escape, '!_%' matches a literal leading
                                // underscore, so events whose names start with _ are not counted;
                                // any count above 0 marks other events as present.
                                if (queryStore.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{eventAppId}, 0L) > 0) {
                                    hasOtherEvents = true;
                                }
                            }
                        } catch (SQLiteException e) {
                            // SQL errors are logged and swallowed. An error from the count query
                            // after recentFirstOpen was set leaves hasOtherEvents false, so
                            // backfill can still go ahead.
                            queryStore.getLogger().error.log(e, "Error checking backfill conditions");
                        }
                    } finally {
                        // The cursor is closed on every exit, including after a caught
                        // SQLiteException.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Backfill only while the _f event is recent and no events without a leading underscore are stored.
                    if (recentFirstOpen && !hasOtherEvents) {
                        EventStore targetStore = worker.eventStore;
                        AppMeasurement.checkInitialized(targetStore);
                        targetStore.backfillEventParams(eventAppId, eventParams);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
