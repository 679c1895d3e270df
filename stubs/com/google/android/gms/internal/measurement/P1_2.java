// Stand-in for an R8-merged measurement class (P1_2): the owner it was made for and the values it carries.
package com.google.android.gms.internal.measurement;

public class P1_2 {
    public final Object o;
    public Object n;
    public final int kind;

    public P1_2(Object owner, int kind) {
        this.o = owner;
        this.kind = kind;
    }

    public P1_2(int kind, Object owner, boolean flag, Object value) {
        this.o = owner;
        this.n = value;
        this.kind = kind;
    }
}
