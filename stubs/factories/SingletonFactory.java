// Stand-in for Koin's SingleInstanceFactory: makes its one instance on first create.
package factories;

import app.measurement.internal.Container;
import definitions.Definition;
import java.util.concurrent.Callable;

public class SingletonFactory extends DefinitionFactory {
    public final Callable<Object> creator;
    public Object value;

    public SingletonFactory(Definition definition, Callable<Object> creator) {
        super(definition);
        this.creator = creator;
    }

    public synchronized Object create(Container context) {
        if (value == null) {
            try {
                value = creator.call();
            } catch (Exception e) {
                // Koin throws InstanceCreationException here; this stub throws
                // IllegalStateException.
                throw new IllegalStateException("Could not create instance for " + definition, e);
            }
        }
        return value;
    }
}
