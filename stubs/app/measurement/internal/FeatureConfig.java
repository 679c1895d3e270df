// Stand-in for measurement's remote-config settings: each flag answers its own default.
package app.measurement.internal;

public class FeatureConfig {
    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    public int getInt(String appId, Flag flag) {
        return ((Number) flag.get(appId)).intValue();
    }
}
