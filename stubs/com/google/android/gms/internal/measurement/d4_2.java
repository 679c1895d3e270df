// Stand-in for measurement's R8 d4_2: its flag set.
package com.google.android.gms.internal.measurement;

public final class d4_2 implements a4 {
    public static final FlagValue a = new FlagValue("measurement.client.flag_d4", false);
}
