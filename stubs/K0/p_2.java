// Stand-in for Play services tasks' Task (R8 name K0.p_2): its state under one lock.
package K0;

public class p_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
}
