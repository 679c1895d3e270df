// Stand-in for measurement's R8 Y3_2: the two flags of its set.
package com.google.android.gms.internal.measurement;

public final class Y3_2 implements Z3_2 {
    public static final FlagValue a = new FlagValue("measurement.client.flag_a", false);
    public static final FlagValue b = new FlagValue("measurement.client.flag_b", false);
}
