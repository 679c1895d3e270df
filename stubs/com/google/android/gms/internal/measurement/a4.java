// Stand-in for measurement's R8 a4: the flag-set type its supplier hands out.
package com.google.android.gms.internal.measurement;

public interface a4 {}
