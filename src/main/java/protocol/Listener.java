/*
 * Callback contract for one member descriptor, or for a class with an untyped list, plus a shared
 * DefaultImpl built with 6.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.ArrayList;

public interface Listener {
    DefaultImpl DEFAULT = new DefaultImpl(6);

    void onEvent(CallableMemberDescriptor member);

    void onEvents(ClassDescriptor declaration, ArrayList list);
}
