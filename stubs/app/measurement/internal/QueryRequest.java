// Stand-in for the measurement request parcel (Google Analytics measurement): the app id it is for and its consent string.
package app.measurement.internal;

public class QueryRequest {
    public String appId;
    public String consent;
}
