// Stand-in for datatransport's R8-merged scheduling factories: the providers each takes.
package scheduling;

public class ClickListener {
    public final Object[] providers;

    public ClickListener(Object... providers) {
        this.providers = providers;
    }
}
