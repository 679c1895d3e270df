/*
 * Holds a source and two time values, and when run does no work of its own: it wraps itself in a
 * TaskMessage of kind 1 and enqueues that message on the task queue of the ServiceHub reached
 * through the source.
 */
package app.measurement.internal;

public final class RefreshTask implements Runnable {

    public final com.google.android.gms.internal.measurement.P1_2 source;
    public final long startTime;
    public final long endTime;

    public RefreshTask(com.google.android.gms.internal.measurement.P1_2 source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskQueue taskQueue = ((ServiceHub) this.source.o).getTaskQueue();
        TaskMessage message = new TaskMessage(1);
        message.task = this;
        taskQueue.enqueue(message);
    }
}
