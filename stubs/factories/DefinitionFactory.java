// Stand-in for Koin's InstanceFactory: the definition it makes instances of.
package factories;

import definitions.Definition;

public class DefinitionFactory {
    public final Definition definition;

    public DefinitionFactory(Definition definition) {
        this.definition = definition;
    }
}
