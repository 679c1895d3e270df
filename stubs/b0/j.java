// Stand-in for datatransport's Uploader (R8 name b0.j): its event store.
package b0;

public class j {
    public final Object i;

    public j(Object eventStore) {
        this.i = eventStore;
    }
}
