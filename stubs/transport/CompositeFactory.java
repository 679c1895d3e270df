// Stand-in for datatransport's dagger factories that take other providers: keeps them in order.
package transport;

public class CompositeFactory {
    public final Object[] providers;

    public CompositeFactory(Object... providers) {
        this.providers = providers;
    }
}
