// Stand-in for Google Analytics measurement's worker (a service back end that is not rebuilt): the members the measurement tasks call.
package app.measurement.internal;

import android.os.Bundle;

public class AppMeasurement {
    public EventStore eventStore;
    public String screenKey;
    public ScreenInfo screenInfo;
    public final FeatureConfig config = new FeatureConfig();
    public final ContainerComponent scheduler = new ContainerComponent(null);
    private boolean ready;

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public FeatureConfig getConfig() { return config; }
    public ContainerComponent getScheduler() { return scheduler; }
    public Object getClock() { return this; }
    public void ensureReady() { ready = true; }
    public void verifyInitialized() {
        if (!ready) throw new IllegalStateException("UploadController is not initialized");
    }

    public void prepareRequest(QueryRequest request) {}
    public void executeRequest(QueryRequest request) {}
    public void resetRequest(QueryRequest request) {}
    public void completeRequest(QueryRequest request) {}
    public void dropRequest(QueryRequest request) {}
    /** No upload back end: nothing is sent, so no batch is ever uploaded. */
    public boolean uploadBatch(long cutoff, String appId) { return false; }
    public void scheduleUploads() {}
}
