// Stand-in for measurement's user-property and settings service.
package app.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigService {
    public Object container;
    public final Map<String, Object> properties = new HashMap<>();
    public int tasksDone;

    public ConfigService(ServiceContainer container) {
        this.container = container;
    }

    public void setProperty(long time, Object value, String origin, String name) {
        properties.put(name, value);
    }

    public void onTaskDone() {
        tasksDone++;
    }
}
