/*
 * Holds the fully qualified experimental coroutines Continuation name as one shared FqName.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class CoroutinesNames {

    public static final FqName CONTINUATION_NAME = new FqName("kotlin.coroutines.experimental.Continuation");
}
