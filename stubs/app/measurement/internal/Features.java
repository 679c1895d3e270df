// Stand-in for measurement's feature switches read by the app receiver.
package app.measurement.internal;

public final class Features {
    public static final Flag TRIGGERS = new Flag("measurement.triggers", false);
}
