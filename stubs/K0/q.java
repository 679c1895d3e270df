// Part of the Play services tasks stand-in: a task's queue of completion listeners.
package K0;

import java.util.ArrayList;
import java.util.List;

public class q {
    public interface Entry {
        void onComplete(p_2 task);
    }

    private final List<Entry> entries = new ArrayList<>();

    public synchronized void c(Entry entry) {
        entries.add(entry);
    }

    void flush(p_2 task) {
        List<Entry> ready;
        synchronized (this) {
            ready = new ArrayList<>(entries);
            entries.clear();
        }
        for (Entry entry : ready) {
            entry.onComplete(task);
        }
    }
}
