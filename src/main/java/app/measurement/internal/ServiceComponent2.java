/*
 * A container component that reports itself unsupported and lazily creates a handler bound to the
 * main looper. It also builds a holder, a state listener and a callbacks object, each given this
 * instance when it is constructed.
 */
package app.measurement.internal;

import android.os.Looper;

public final class ServiceComponent2 extends ContainerComponent {
    public ui.handler.MainHandler handler;
    public boolean active = true;
    public final support.InstanceHolder holder = new support.InstanceHolder(this, 12);
    public final StateListener listener = new StateListener(this);
    public final com.google.android.gms.internal.measurement.P1_2 callbacks = new com.google.android.gms.internal.measurement.P1_2(this, 7);

    public ServiceComponent2(ServiceContainer container) {
        super(container);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Must be called on the worker thread; the null check makes later calls reuse the first
     * handler.
     */
    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new ui.handler.MainHandler(Looper.getMainLooper(), 1);
        }
    }
}
