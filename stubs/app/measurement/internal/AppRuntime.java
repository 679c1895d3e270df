// Stand-in for the measurement runtime host (Google Analytics measurement service): holds its AppMeasurement.
package app.measurement.internal;

public class AppRuntime {
    public AppMeasurement measurement;
}
