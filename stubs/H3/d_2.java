// Stand-in for kotlin-reflect's captured-type approximation argument (R8 name H3.d_2): a type parameter with its in and out projections.
package H3;

import C3.A_2;
import M2.V_2;

public final class d_2 {
    public final V_2 a;
    public final A_2 b;
    public final A_2 c;

    public d_2(V_2 typeParameter, A_2 inProjection, A_2 outProjection) {
        this.a = typeParameter;
        this.b = inProjection;
        this.c = outProjection;
    }
}
