// Stand-in for datatransport's uploader factory (R8-merged name): the providers it takes.
package jobs;

public class TasbihBinding {
    public final Object[] providers;

    public TasbihBinding(Object... providers) {
        this.providers = providers;
    }
}
