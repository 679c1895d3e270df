// Stand-in for measurement's R8 t0_2 task; with no measurement service its answer is empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class t0_2 implements Runnable {
    public final m0_2 owner;
    public final String appId;
    public final Y_2 receiver;

    public t0_2(m0_2 owner, String appId, Y_2 receiver) {
        this.owner = owner;
        this.appId = appId;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.a(new Bundle());
    }
}
