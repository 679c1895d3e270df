package protocol;

import names.ClassRef;

public interface Resolver {
    /**
     * Turns a class reference into its resolved form; one call per reference.
     */
    ResolvedClass resolve(ClassRef classRef);
}
