/*
 * Calls incrementAndGet once on the static field k of W1_2 and ignores the result.
 */
package app.measurement.internal;

public final class CountIncrementTask implements Runnable {
    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.W1_2.k.incrementAndGet();
    }
}
