/*
 * Declares no members of its own, only extending MeasurementServiceApiBase.
 */
package app.measurement.api;

public interface MeasurementServiceApi extends MeasurementServiceApiBase {}
