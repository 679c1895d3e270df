// Stand-in for Play services' listener registry: the task sources waiting on it, guarded by its lock.
package inject;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final Set<Object> listeners = new HashSet<>();
}
