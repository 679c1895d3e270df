// Stand-in for measurement's R8 s0_2 task; with no measurement service its answer is empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class s0_2 implements Runnable {
    public final m0_2 owner;
    public final Y_2 receiver;
    public final int kind;

    public s0_2(m0_2 owner, Y_2 receiver, int kind) {
        this.owner = owner;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.a(new Bundle());
    }
}
