// Stand-in for measurement's R8 g3_2: the supplier of the i3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class g3_2 {
    public static final g3_2 n = new g3_2();
    private final i3_2 flags = new i3_2();

    public Object get() {
        return flags;
    }
}
