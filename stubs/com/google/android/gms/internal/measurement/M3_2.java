// Stand-in for measurement's R8 M3_2: its flag set.
package com.google.android.gms.internal.measurement;

public final class M3_2 implements N3_2 {
    public static final FlagValue a = new FlagValue("measurement.client.flag_m3", false);
}
