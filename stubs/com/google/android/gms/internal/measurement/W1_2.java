// Stand-in for measurement's W1_2: its shared counter.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class W1_2 {
    public static final AtomicInteger k = new AtomicInteger();
}
