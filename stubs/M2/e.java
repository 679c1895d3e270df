// Stand-in for kotlin-reflect's ClassDescriptor (R8 name M2.e): the members app.common.CommonUtils and the type helpers read.
package M2;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface e extends ContainingScope, g_2 {
    /** The original (unsubstituted) class. */
    e a();

    /** The class kind. */
    ClassKind f();

    /** The containing class or package fragment. */
    Object m_3();

    Name getName();

    boolean isInline();

    /** The underlying type of an inline class, or null. */
    C3.A_2 getInlineUnderlyingType();
}
