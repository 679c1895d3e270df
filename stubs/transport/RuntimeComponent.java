// Stand-in for datatransport's dagger runtime component: the providers ServiceHelper wires.
package transport;

public class RuntimeComponent {
    public Object executor;
    public Object contextHolder;
    public Object registry;
    public Object contextFactory;
    public Object store;
    public Object runtimeProvider;
}
