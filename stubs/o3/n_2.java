// Stand-in for kotlin-reflect's OverridingUtil selection helpers (R8 name o3.n_2): members are grouped when they resolve to equal descriptors, and the more specific has the narrower return type.
package o3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class n_2 {
    /** Takes current out of the queue with every queued member whose descriptor equals its own; the others stay queued. */
    public static Collection<Object> g(Object current, Collection<Object> queue, Function1<Object, Object> descriptorByHandle, Function1<Object, ?> onConflict) {
        List<Object> result = new ArrayList<>();
        result.add(current);
        Object currentDescriptor = descriptorByHandle.invoke(current);
        queue.remove(current);
        for (Iterator<Object> iterator = queue.iterator(); iterator.hasNext(); ) {
            Object candidate = iterator.next();
            // onConflict is never called here; OverridingUtil calls it for candidates that
            // conflict with current.
            if (currentDescriptor.equals(descriptorByHandle.invoke(candidate))) {
                result.add(candidate);
                iterator.remove();
            }
        }
        return result;
    }

    /** The member more specific than all the others, else the first. */
    public static Object s(Collection<Object> members, Function1<Object, Object> descriptorByHandle) {
        for (Object candidate : members) {
            M2.b_2 candidateDescriptor = (M2.b_2) descriptorByHandle.invoke(candidate);
            boolean mostSpecific = true;
            for (Object other : members) {
                if (!k(candidateDescriptor, (M2.b_2) descriptorByHandle.invoke(other))) {
                    mostSpecific = false;
                    break;
                }
            }
            if (mostSpecific) {
                return candidate;
            }
        }
        return members.iterator().next();
    }

    /** Whether a is at least as specific as b: its return type is a subtype of b's. */
    public static boolean k(M2.b_2 a, M2.b_2 b) {
        return D3.d_2.a.b(a.getReturnType(), b.getReturnType());
    }
}
