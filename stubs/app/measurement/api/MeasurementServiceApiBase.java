// Stand-in for the measurement service contract that MeasurementServiceApi names; no member is called.
package app.measurement.api;

public interface MeasurementServiceApiBase {}
