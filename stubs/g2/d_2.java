// Stand-in for FragNav's transaction options (R8 name g2.d_2; FragNav is not served).
package g2;

public class d_2 {
    public final int flags;

    public d_2(int flags) {
        this.flags = flags;
    }
}
