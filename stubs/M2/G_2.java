// Stand-in for kotlin-reflect's PackageFragmentProvider (R8 name M2.G_2): a() lists the fragments of a package.
package M2;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface G_2 {
    Collection<?> a(FqName fqName);
}
