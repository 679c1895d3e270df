// Stand-in for Firebase components' ComponentRegistrar (its Component is app.callbacks.ComponentDefinition here).
package com.google.firebase.components;

import app.callbacks.ComponentDefinition;
import java.util.List;

public interface ComponentRegistrar {
    List<ComponentDefinition> getComponents();
}
