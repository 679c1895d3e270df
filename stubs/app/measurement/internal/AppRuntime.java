// Stand-in for the measurement service runtime (not served): holds the manager DaoQueryCallable reads.
package app.measurement.internal;

public class AppRuntime {
    public MeasurementManager manager = new MeasurementManager();
}
