// Stand-in for measurement's R8 r0_2 task; with no measurement service there is nothing to send to.
package com.google.android.gms.internal.measurement;

public class r0_2 implements Runnable {
    public final m0_2 owner;
    public final Object value;
    public final int kind;

    public r0_2(m0_2 owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
