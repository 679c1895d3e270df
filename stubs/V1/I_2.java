// Stand-in for Firebase Messaging's pending request (R8 name V1.I_2): the task source it completes.
package V1;

public class I_2 {
    public final K0.i_2 b = new K0.i_2();
}
