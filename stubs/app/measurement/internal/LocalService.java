// Stand-in for the local AppMeasurementService the wakeful task finishes.
package app.measurement.internal;

import android.content.Intent;

public interface LocalService {
    boolean finishStart(int startId);

    void completeWakefulIntent(Intent intent);
}
