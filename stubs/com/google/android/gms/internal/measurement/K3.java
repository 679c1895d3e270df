// Stand-in for measurement's R8 K3: the supplier of the M3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class K3 {
    public static final K3 n = new K3();
    private final M3_2 flags = new M3_2();

    public Object get() {
        return flags;
    }
}
