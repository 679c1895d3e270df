/*
 * Delivers one timestamp to a service component, with kind choosing the receiver. Kind 0 casts
 * owner to TimeReporter and reports the time. Any other kind casts it to StorageService, passes
 * the time to the container's activity tracker and clears that service's pendingTask.
 */
package app.measurement.internal;

public final class TimedTask implements Runnable {
    public final int kind;
    public final long time;
    public final ServiceComponent owner;

    public TimedTask(ServiceComponent serviceComponent, long time, int kind) {
        this.kind = kind;
        this.time = time;
        this.owner = serviceComponent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimeReporter) this.owner).reportTime(this.time);
                return;
            default:
                StorageService storageService = (StorageService) this.owner;
                ((ServiceContainer) storageService.container).getActivityTracker().trackTime(this.time);
                // pendingTask is reset only after trackTime returns; if trackTime throws, the
                // field keeps its value.
                storageService.pendingTask = null;
                return;
        }
    }
}
