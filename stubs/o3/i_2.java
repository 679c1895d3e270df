// Stand-in for kotlin-reflect's inline-class check (R8 name o3.i_2).
package o3;

public final class i_2 {
    public static boolean b(Object descriptor) {
        return descriptor instanceof M2.e && ((M2.e) descriptor).isInline();
    }
}
