/*
 * Abstract base component that gives subclasses access to the owning ServiceContainer's config,
 * storage and hub services. Each service is checked with ensureInitialized before it is handed
 * out. stopService checks the container's task queue with ensureActive, then stops it.
 */
package app.measurement.internal;

import base.BaseComponent;

public abstract class ServiceComponent extends BaseComponent {
    public ServiceComponent(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    @Override // base.BaseComponent
    public final void stopService() {
        ServiceContainer serviceContainer = (ServiceContainer) this.owner;
        TaskQueue taskQueue = serviceContainer.taskQueue;
        ServiceContainer.ensureActive(taskQueue);
        taskQueue.stop();
    }

    /**
     * Each getter reads the container field again on every call instead of caching it, so it
     * always returns the container's current instance.
     */
    public final ConfigService getRequiredConfig() {
        ConfigService configService = ((ServiceContainer) this.owner).configService;
        ServiceContainer.ensureInitialized(configService);
        return configService;
    }

    public final StorageService getRequiredStorage() {
        StorageService storageService = ((ServiceContainer) this.owner).storageService;
        ServiceContainer.ensureInitialized(storageService);
        return storageService;
    }

    public final ServiceHub getRequiredHub() {
        ServiceHub serviceHub = ((ServiceContainer) this.owner).serviceHub;
        ServiceContainer.ensureInitialized(serviceHub);
        return serviceHub;
    }
}
