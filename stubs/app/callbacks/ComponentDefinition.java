// Stand-in for Firebase components' Component: one registered component and its wiring.
package app.callbacks;

import java.util.Set;

public class ComponentDefinition {
    public final String name;
    public final Set publishes;
    public final Set dependencies;
    public final Set provides;
    public final int lifecycle;
    public final Object factory;
    public final int type;

    public ComponentDefinition(String name, Set publishes, Set dependencies, Set provides, int lifecycle, Object factory, int type) {
        this.name = name;
        this.publishes = publishes;
        this.dependencies = dependencies;
        this.provides = provides;
        this.lifecycle = lifecycle;
        this.factory = factory;
        this.type = type;
    }
}
