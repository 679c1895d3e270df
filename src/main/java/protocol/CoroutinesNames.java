package protocol;

import names.QualifiedName;

public abstract class CoroutinesNames {

    /**
     * Fully qualified name kept as a constant so lookups compare one shared instance.
     */
    public static final QualifiedName CONTINUATION_NAME = new QualifiedName("kotlin.coroutines.experimental.Continuation");
}
