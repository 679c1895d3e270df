// Stand-in for measurement's R8 W3: the supplier of the Y3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class W3 {
    public static final W3 n = new W3();
    private final Y3_2 flags = new Y3_2();

    public Object get() {
        return flags;
    }
}
