// Stand-in for Firebase Messaging's background sync task.
package app.measurement.internal;

public class SyncTask {
    public Object messaging;
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
