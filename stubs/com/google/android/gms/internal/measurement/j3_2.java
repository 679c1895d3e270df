// Stand-in for measurement's R8 j3_2: the flag-set type its supplier hands out.
package com.google.android.gms.internal.measurement;

public interface j3_2 {}
