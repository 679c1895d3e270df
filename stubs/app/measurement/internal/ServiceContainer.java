// Stand-in for Google Analytics measurement's service container (a back end that is not rebuilt): one per process.
package app.measurement.internal;

import android.content.Context;

public class ServiceContainer {
    private static ServiceContainer instance;

    public final Object clock = new Object();
    public final Diagnostics diagnostics = new Diagnostics();
    public final Logger logger = new Logger();
    public final FeatureConfig settings = new FeatureConfig();
    public final TaskQueue taskQueue = new TaskQueue();
    public ConfigService configService;
    public StorageService storageService;
    public ServiceHub serviceHub;
    public Boolean dataCollectionDefault;
    public long lastActivityTime;

    /**
     * This stub ignores all three arguments and hands every caller the same empty container,
     * whereas a real service container builds its components from the context it is given.
     */
    public static synchronized ServiceContainer getInstance(Context context, Object parameters, Object time) {
        if (instance == null) {
            instance = new ServiceContainer();
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureActive(TaskQueue queue) {
        checkInitialized(queue);
        if (!queue.active) throw new IllegalStateException("Component not initialized: " + queue.getClass());
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    /** Collection follows the default set by the app, and is on while none is set. */
    public boolean isDataCollectionEnabled() {
        return dataCollectionDefault == null || dataCollectionDefault;
    }

    public ServiceContainer getActivityTracker() {
        return this;
    }

    public void trackTime(long time) {
        lastActivityTime = time;
    }
}
