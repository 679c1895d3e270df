// Stand-in for measurement's worker queue: keeps the messages posted to it in order.
package app.measurement.internal;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<TaskMessage> messages = new ArrayDeque<>();
    public boolean active = true;

    public synchronized void enqueue(TaskMessage message) {
        messages.add(message);
    }

    public synchronized void stop() {
        active = false;
    }
}
