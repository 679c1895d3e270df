package app.constants;

import features.ApiFeature;

/**
 * Registry of telemetry API features; allFeatures lists every feature declared here.
 */
public abstract class TelemetryFeatures {
  public static final ApiFeature[] allFeatures;

  public static final ApiFeature clientTelemetry;

  static {
    // One instance backs both fields, so comparing clientTelemetry with the entry in allFeatures
    // by reference holds true.
    ApiFeature feature = new ApiFeature("CLIENT_TELEMETRY", 1L);
    clientTelemetry = feature;
    allFeatures = new ApiFeature[] { feature };
  }
}
