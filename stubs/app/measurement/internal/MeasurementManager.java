// Stand-in for the measurement service's manager (not served): app data, consent and a log, in memory.
package app.measurement.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MeasurementManager {
    public DataStore store = new DataStore();
    public final Map<String, ConsentSettings> consents = new HashMap<>();
    private final Logger logger = new Logger();

    public void ensureReady() {
    }

    public Object getAppData(String appId) {
        return store.load(appId);
    }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public ConsentSettings getConsent(String appId) {
        ConsentSettings settings = consents.get(appId);
        return settings != null ? settings : ConsentSettings.parse(100, null);
    }

    public AppDataHolder getAppRecord(QueryRequest request) {
        return new AppDataHolder(getAppData(request.appId));
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public final Level info = new Level();
    }

    public static final class Level {
        public void log(String message) {
            Log.i("Measurement", message);
        }
    }
}
