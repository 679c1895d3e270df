// Stand-in for measurement's R8 Z3_2: the flag-set type W3 supplies.
package com.google.android.gms.internal.measurement;

public interface Z3_2 {}
