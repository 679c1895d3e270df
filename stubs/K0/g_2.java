// Stand-in for Play services tasks' RuntimeExecutionException (R8 name K0.g_2): wraps a task's failure.
package K0;

public class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
