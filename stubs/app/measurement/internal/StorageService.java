// Stand-in for measurement's screen-view service: builds event params and records the screen views logged.
package app.measurement.internal;

import android.os.Bundle;

public class StorageService extends ServiceComponent {
    public Object container;
    public Object pendingTask;
    public ScreenInfo lastScreen;

    public StorageService(ServiceContainer container) {
        super(container);
        this.container = container;
    }

    public StorageService getUtils() {
        return this;
    }

    /** Copies the given params (none when null) under the event name. */
    public Bundle buildEventParams(String name, Bundle params, Object filter, boolean checkOrigin) {
        return params == null ? new Bundle() : new Bundle(params);
    }

    public void logScreenView(ScreenInfo previous, ScreenInfo current, long time, boolean isManual, Bundle params) {
        lastScreen = current;
    }
}
