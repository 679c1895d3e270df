// Stand-in for the measurement service's consent settings (not served): a consent string lists the denied types, comma-separated.
package app.measurement.internal;

import java.util.EnumSet;

public class ConsentSettings {
    public final int priority;
    public final EnumSet<ConsentType> denied;

    public ConsentSettings(int priority, EnumSet<ConsentType> denied) {
        this.priority = priority;
        this.denied = denied;
    }

    public static ConsentSettings parse(int priority, String consent) {
        EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);
        if (consent != null) {
            for (String name : consent.split(",")) {
                for (ConsentType type : ConsentType.values()) {
                    if (type.name().equalsIgnoreCase(name.trim())) denied.add(type);
                }
            }
        }
        return new ConsentSettings(priority, denied);
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
