// Stand-in for the measurement service's consent types (not served).
package app.measurement.internal;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
