// Stand-in for kotlin-reflect's Annotations, the type of types.model.TypeBase.getAnnotations.
package N2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Annotations {
    boolean isEmpty();

    boolean hasAnnotation(FqName fqName);
}
