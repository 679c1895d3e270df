// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl (R8 name P2.E_2): a package fragment with its package name q.
package P2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class E_2 implements M2.F_2 {
    public final FqName q;

    protected E_2(FqName fqName) {
        this.q = fqName;
    }
}
