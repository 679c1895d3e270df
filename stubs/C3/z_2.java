// Stand-in for kotlin-reflect's IntersectionTypeConstructor (R8 name C3.z_2): its supertypes b and an optional single representative type a.
package C3;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class z_2 implements P_2 {
    public A_2 a;
    public final Set<A_2> b;

    protected z_2(Collection<A_2> supertypes) {
        this.b = new LinkedHashSet<>(supertypes);
    }

    @Override
    public Collection getSupertypes() {
        return b;
    }
}
