// Stand-in for the measurement service's app data parcel (not served): wraps what the store holds for an app.
package app.measurement.internal;

public class AppDataHolder {
    public final Object data;

    public AppDataHolder(Object data) {
        this.data = data;
    }

    public String getAppInstanceId() {
        return data instanceof String ? (String) data : null;
    }
}
