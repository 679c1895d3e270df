// Stand-in for measurement's R8 b4_2: the supplier of the d4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final b4_2 n = new b4_2();
    private final d4_2 flags = new d4_2();

    public Object get() {
        return flags;
    }
}
