// Stand-in for the measurement service's request (not served): the app id and its consent string.
package app.measurement.internal;

public class QueryRequest {
    public final String appId;
    public final String consent;

    public QueryRequest(String appId, String consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
