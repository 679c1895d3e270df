package protocol;

import builtins.BuiltinNames;

import names.CallableRef;
import names.QualifiedName;
import names.SimpleName;

public abstract class SuspendNames {

    /**
     * Kept as a constant so call sites compare against one shared name.
     */
    public static final QualifiedName SUSPEND_NAME = new QualifiedName("kotlin.suspend");

    static {
        // The reference is built and dropped; only the side effects of building it remain.
        new CallableRef(BuiltinNames.PACKAGE_NAME, SimpleName.of("suspend"));
    }
}
