// Stand-in for the measurement runtime host (Google Analytics measurement service): holds its AppMeasurement and the manager DaoQueryCallable reads.
package app.measurement.internal;

public class AppRuntime {
    public AppMeasurement measurement;
    public MeasurementManager manager = new MeasurementManager();
}
