// Stand-in for the measurement service's store (not served): values by app id, in memory.
package app.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class DataStore {
    public final Map<String, Object> values = new HashMap<>();

    public Object load(String appId) {
        return values.get(appId);
    }
}
