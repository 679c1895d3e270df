// Stand-in for measurement's R8 m0_2 (the SDK front end; its service back end is not rebuilt): runs queued tasks in order.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m0_2 {
    public final Object b = new Object();
    public long e;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }
}
