// Stand-in for the measurement component that reports a time.
package app.measurement.internal;

public interface TimeReporter {
    void reportTime(long time);
}
