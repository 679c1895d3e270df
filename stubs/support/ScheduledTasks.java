// Stand-in for the scheduler that keeps its pending futures by key.
package support;

import java.util.HashMap;
import java.util.Map;

public class ScheduledTasks {
    public final Map<String, Object> pending = new HashMap<>();
}
