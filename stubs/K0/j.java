// Stand-in for Play services tasks' executors (R8 name K0.j): the main-thread executor.
package K0;

public final class j {
    public static final G0.V0_2 a = new G0.V0_2();

    private j() {
    }
}
