// Stand-in for datatransport's R8-merged backend factories: the context holder and which factory it is.
package backends;

public class ClickListener {
    public final Object contextHolder;
    public final int kind;

    public ClickListener(Object contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }
}
