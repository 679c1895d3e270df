// Stand-in for a measurement feature flag: a name with a default value.
package app.measurement.internal;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(String appId) {
        return defaultValue;
    }
}
