// Stand-in for Koin's Module: its index of factories, eager singletons and scopes.
package modules;

import factories.DefinitionFactory;
import factories.SingletonFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DefinitionModule {
    public final HashMap<String, DefinitionFactory> mappings = new HashMap<>();
    public final HashSet<SingletonFactory> eagerInstances = new HashSet<>();
    public final Set<Object> scopes = new HashSet<>();
}
