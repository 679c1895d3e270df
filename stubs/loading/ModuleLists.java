// Stand-in for Koin's module flattening: adds each module once, keeping order.
package loading;

import java.util.List;
import java.util.Set;
import modules.DefinitionModule;

public final class ModuleLists {
    public static void flattenInto(List<DefinitionModule> modules, Set<DefinitionModule> into) {
        // This stub adds only the listed modules; Koin's flatten also adds their included modules.
        into.addAll(modules);
    }
}
