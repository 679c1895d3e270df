// Stand-in for measurement's service hub: hands out the worker queue.
package app.measurement.internal;

public class ServiceHub {
    public final TaskQueue taskQueue;

    public ServiceHub(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }
}
