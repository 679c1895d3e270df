// Stand-in for datatransport's scheduler config factory.
package scheduling;

public class SchedulerConfig {
    public Object contextHolder;

    public SchedulerConfig() {
    }

    public SchedulerConfig(Object contextHolder) {
        this.contextHolder = contextHolder;
    }
}
