// Stand-in for datatransport's WorkInitializer (R8 name b0.l): its event store and work scheduler.
package b0;

public class l {
    public final Object b;
    public final Scheduler c;

    public l(Object eventStore, Scheduler scheduler) {
        this.b = eventStore;
        this.c = scheduler;
    }

    /** datatransport's WorkScheduler: schedules an upload for a transport context. */
    public interface Scheduler {
        void a(V.p_2 context, int attemptNumber, boolean force);
    }
}
