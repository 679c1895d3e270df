// Stand-in for kotlin-reflect's Java visibility table (R8 name V2.o_2; the map is private there): each Java-only visibility to its descriptor visibility.
package V2;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities;

public final class o_2 {
    public static final Map<Visibility, DescriptorVisibility> d = new HashMap<>();

    static {
        for (DescriptorVisibility visibility : new DescriptorVisibility[] {
                JavaDescriptorVisibilities.PACKAGE_VISIBILITY,
                JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY,
                JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE }) {
            d.put(visibility.getDelegate(), visibility);
        }
    }
}
