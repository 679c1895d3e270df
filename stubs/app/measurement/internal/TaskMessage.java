// Stand-in for a message posted to measurement's worker queue: its kind and what it carries.
package app.measurement.internal;

public class TaskMessage {
    public final int kind;
    public ServiceContainer container;
    public Object task;

    public TaskMessage(int kind) {
        this.kind = kind;
    }
}
