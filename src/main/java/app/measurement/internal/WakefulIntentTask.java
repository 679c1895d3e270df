/*
 * Finishes one start request of the local measurement service by casting the helper's context to
 * LocalService. Only when finishStart accepts startId are two verbose messages logged and the
 * wakeful intent completed. All four fields must be set before run.
 */
package app.measurement.internal;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {
    public ServiceHelper helper;
    public Intent intent;
    public Logger logger;
    public int startId;

    @Override
    public final void run() {
        ServiceHelper serviceHelper = this.helper;
        LocalService service = (LocalService) serviceHelper.context;
        int id = this.startId;
        // A false result leaves the intent uncompleted and logs nothing.
        if (service.finishStart(id)) {
            this.logger.verbose.log(id, "Local AppMeasurementService processed last upload request. StartId");
            serviceHelper.getLogger().verbose.log("Completed wakeful intent.");
            service.completeWakefulIntent(this.intent);
        }
    }
}
