// Stand-in for Play services tasks' OnCompleteListener (R8 name K0.d_2).
package K0;

public interface d_2 {
    void s0(p_2 task);
}
