/*
 * Declares the CLIENT_TELEMETRY feature at version 1, both as one constant and as a one-element
 * array.
 */
package app.constants;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
  public static final Feature[] allFeatures;

  public static final Feature clientTelemetry;

  static {
    Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
    clientTelemetry = feature;
    // The array's only element is the same instance held in clientTelemetry.
    allFeatures = new Feature[] { feature };
  }
}
