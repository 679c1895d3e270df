// Stand-in for Firebase components' ComponentFactory (R8 name D1.f): makes a component from its container.
package D1;

public interface f {
    Object c(x_2 container);
}
