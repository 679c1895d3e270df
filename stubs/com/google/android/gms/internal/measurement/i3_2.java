// Stand-in for measurement's R8 i3_2: its flag set.
package com.google.android.gms.internal.measurement;

public final class i3_2 implements j3_2 {
    public static final FlagValue Z = new FlagValue("measurement.client.int_flag", 0L);
}
