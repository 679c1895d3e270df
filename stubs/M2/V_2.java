// Stand-in for kotlin-reflect's TypeParameterDescriptor (R8 name M2.V_2): variance c0(), upper bounds and built-ins.
package M2;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface V_2 extends ContainingScope {
    Variance c0();

    List<C3.A_2> getUpperBounds();

    J2.BuiltIns getBuiltIns();
}
