// Stand-in for measurement's R8 N3_2: the flag-set type its supplier hands out.
package com.google.android.gms.internal.measurement;

public interface N3_2 {}
