// Stand-in for datatransport's TransportContext (R8 name V.p_2): backend name, priority and extras.
package V;

public class p_2 {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public p_2(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
