// Stand-in for kotlin-reflect's TypeProjection under its R8 name (C3.U_2): the in-tree types.model.TypeArgument with the short accessors app.common.CommonUtils calls.
package C3;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import types.model.TypeArgument;

public abstract class U_2 extends TypeArgument {
    /** The projection kind. */
    public final Variance a() {
        return getProjectionKind();
    }

    /** The projected type. */
    public final A_2 b() {
        return (A_2) getType();
    }

    /** Whether this is a star projection. */
    public final boolean c() {
        return isStarProjection();
    }
}
