// Stand-in for Koin's ScopeRegistry: the root scope and the scope definitions.
package registry;

import java.util.HashSet;
import java.util.Set;
import resolution.ResolutionScope;

public class ScopeTable {
    public final Object koin;
    public final ResolutionScope rootScope = new ResolutionScope();
    public final Set<Object> scopeDefinitions = new HashSet<>();

    public ScopeTable(Object koin) {
        this.koin = koin;
    }
}
