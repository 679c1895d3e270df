// Stand-in for measurement's n4_2 flag-loader hook; the stand-in has no flags to load.
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static void a() {
    }
}
