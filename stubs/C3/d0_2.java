// Stand-in for kotlin-reflect's TypeUtils nullability helpers (R8 name C3.d0_2).
package C3;

public final class d0_2 {
    public static A_2 h(A_2 type, boolean nullable) {
        return type.u0_3(nullable);
    }

    public static A_2 i(A_2 type, boolean nullable) {
        return type.u0_3(nullable);
    }
}
