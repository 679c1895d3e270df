/*
 * Carries up to four untyped values and a timestamp to a task whose meaning depends on kind; owner
 * and the values are cast to suit that kind. Kind 0 updates the screen key and screen info held by
 * the measurement object, on its worker thread. Kind 1 passes a property and its time to a
 * ConfigService. Any other kind builds a screen_view event and logs it through a StorageService.
 * Callers must match the argument types to kind, or run fails with ClassCastException.
 */
package app.measurement.internal;

import android.os.Bundle;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * The field names fit kind 0; other kinds use the same slots for other data, for example
     * screenName holds the previous ScreenInfo in the screen_view branch.
     */
    public final Object value;
    public final Object screenName;
    public final Object origin;
    public final long time;
    public final Object owner;

    public DispatchTask(Object owner, Object value, Object screenName, Object origin, long time, int kind) {
        this.kind = kind;
        this.value = value;
        this.screenName = screenName;
        this.origin = origin;
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String key = (String) this.screenName;
                AppRuntime appRuntime = (AppRuntime) this.owner;
                String screenValue = (String) this.value;
                // A null value clears the screen info, but only when no key is recorded yet or the
                // recorded key equals the new one; otherwise nothing changes.
                if (screenValue == null) {
                    AppMeasurement measurement = appRuntime.measurement;
                    measurement.getScheduler().checkOnWorkerThread();
                    String currentKey = measurement.screenKey;
                    if (currentKey == null || currentKey.equals(key)) {
                        measurement.screenKey = key;
                        measurement.screenInfo = null;
                        return;
                    }
                    return;
                }
                ScreenInfo screenInfo = new ScreenInfo((String) this.origin, screenValue, this.time);
                AppMeasurement updatedMeasurement = appRuntime.measurement;
                updatedMeasurement.getScheduler().checkOnWorkerThread();
                String previousKey = updatedMeasurement.screenKey;
                if (previousKey != null) {
                    previousKey.equals(key);
                }
                // A non-null value always replaces both key and info, whatever key was recorded
                // before.
                updatedMeasurement.screenKey = key;
                updatedMeasurement.screenInfo = screenInfo;
                return;
            case 1:
                Object propertyValue = this.origin;
                long propertyTime = this.time;
                ((ConfigService) this.owner).setProperty(propertyTime, propertyValue, (String) this.value, (String) this.screenName);
                return;
            default:
                Bundle bundle = (Bundle) this.value;
                // screen_name and screen_class are removed from the caller's bundle in place
                // before the event params are built; a null bundle is passed on as it is.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                StorageService storageService = (StorageService) this.owner;
                Bundle eventParams = storageService.getUtils().buildEventParams("screen_view", bundle, null, false);
                ScreenInfo currentScreen = (ScreenInfo) this.origin;
                long viewTime = this.time;
                storageService.logScreenView((ScreenInfo) this.screenName, currentScreen, viewTime, true, eventParams);
                return;
        }
    }
}
