// Stand-in for measurement's R8 o0_2 task; with no measurement service its answer is empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class o0_2 implements Runnable {
    public final m0_2 owner;
    public final String name;
    public final String description;
    public final boolean flag;
    public final Y_2 receiver;

    public o0_2(m0_2 owner, String name, String description, boolean flag, Y_2 receiver) {
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.flag = flag;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.a(new Bundle());
    }
}
