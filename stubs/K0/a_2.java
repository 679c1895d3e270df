// Stand-in for Play services tasks' Continuation (R8 name K0.a_2): maps a finished task to a result.
package K0;

public interface a_2 {
    Object n0(p_2 task) throws Exception;
}
