// Stand-in for Firebase Messaging's topic-subscription step (R8 name V1.p_2): passes on the
// subscription's outcome.
package V1;

public class p_2 implements K0.a_2 {
    @Override
    public Object n0(K0.p_2 task) throws Exception {
        if (task.f != null) {
            throw task.f;
        }
        return task.e;
    }
}
