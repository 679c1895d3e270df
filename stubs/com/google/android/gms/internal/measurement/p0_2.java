// Stand-in for measurement's R8 p0_2 task; with no measurement service its answer is empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class p0_2 implements Runnable {
    public final m0_2 owner;
    public final String name;
    public final String stringParam;
    public final Object value;
    public final int kind;

    public p0_2(m0_2 owner, String name, String stringParam, Object value, int kind) {
        this.owner = owner;
        this.name = name;
        this.stringParam = stringParam;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (value instanceof Y_2) {
            ((Y_2) value).a(new Bundle());
        }
    }
}
