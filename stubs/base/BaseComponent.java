// Stand-in for measurement's component base: its owning container.
package base;

public abstract class BaseComponent {
    public final Object owner;

    public BaseComponent(Object owner) {
        this.owner = owner;
    }

    public abstract void stopService();
}
