// Stand-in for Firebase Messaging's background sync task; with no messaging back end, running it only ends it.
package app.measurement.internal;

public class SyncTask implements Runnable {
    public Object messaging;
    public boolean active = true;

    public boolean isActive() {
        return active;
    }

    @Override
    public void run() {
        active = false;
    }
}
