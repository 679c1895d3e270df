// Stand-in for measurement's R8 u0_2 task; with no measurement service there is nothing to send to.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class u0_2 implements Runnable {
    public final m0_2 owner;
    public final String name;
    public final String description;
    public final Bundle bundle;

    public u0_2(m0_2 owner, String name, String description, Bundle bundle) {
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}
