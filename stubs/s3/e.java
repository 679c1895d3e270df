// Stand-in for kotlin-reflect's DescriptorUtils helpers (R8 name s3.e): a class's fully qualified name and a type parameter's built-ins.
package s3;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class e {
    public static FqNameUnsafe h(M2.e descriptor) {
        Object container = descriptor.m_3();
        if (container instanceof M2.e) {
            return h((M2.e) container).child(descriptor.getName());
        }
        if (container instanceof P2.E_2) {
            return ((P2.E_2) container).q.child(descriptor.getName()).toUnsafe();
        }
        return new FqNameUnsafe(descriptor.getName().asString());
    }

    public static J2.BuiltIns e(M2.V_2 typeParameter) {
        return typeParameter.getBuiltIns();
    }
}
