// Stand-in for Firebase components' R8-merged factories (kind 3 wraps a named component's factory).
package app.settings;

import app.callbacks.ComponentDefinition;

public class ComponentFactory {
    public final int kind;
    public final String name;
    public final ComponentDefinition component;

    public ComponentFactory(int kind, String name, ComponentDefinition component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
