// Stand-in for datatransport's SynchronizationGuard.CriticalSection (R8 name d0.b_2).
package d0;

public interface b_2 {
    Object execute();
}
