// Stand-in for Play core's listener registry: its logger and registered listeners.
package registry;

import java.util.HashSet;
import java.util.Set;
import listeners.Listener;
import logging.Logger;

public class ListenerRegistry {
    public final Logger logger;
    public final Set<Listener> listeners = new HashSet<>();

    public ListenerRegistry(Logger logger) {
        this.logger = logger;
    }

    public synchronized void register(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(Listener listener) {
        listeners.remove(listener);
    }
}
