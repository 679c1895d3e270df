// Stand-in for measurement's base service component.
package app.measurement.internal;

public class ContainerComponent {
    public final ServiceContainer container;

    public ContainerComponent(ServiceContainer container) {
        this.container = container;
    }

    public boolean isSupported() {
        return true;
    }

    /** The stand-in has no separate worker thread, so every thread counts as the worker. */
    public void checkOnWorkerThread() {
    }
}
