// Stand-in for kotlin-reflect's PackageFragmentProviderOptimized (R8 name M2.J_2): b() says a package is empty, c() collects its fragments.
package M2;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface J_2 extends G_2 {
    boolean b(FqName fqName);

    void c(FqName fqName, Collection<Object> packageFragments);
}
