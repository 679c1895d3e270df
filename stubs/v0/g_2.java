// Stand-in for an R8-merged static class (v0.g_2): kotlin-reflect's type helpers over this type model.
package v0;

import java.util.ArrayList;
import java.util.List;

import C3.A_2;
import C3.J_2;
import M2.V_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import types.model.TypeArgument;
import types.model.TypeBase;

public final class g_2 {
    /** The built-ins a type belongs to. */
    public static J2.BuiltIns q(TypeBase type) {
        return type.getConstructor().getBuiltIns();
    }

    /** The type as an invariant argument. */
    public static J_2 b(TypeBase type) {
        return new J_2(type);
    }

    /** The type with each argument made a star: out its parameter's upper bound. */
    public static A_2 K(A_2 type) {
        if (type.q().isEmpty()) {
            return type;
        }
        List<TypeArgument> arguments = new ArrayList<>();
        for (V_2 parameter : type.x().getParameters()) {
            arguments.add(new J_2(w(parameter), Variance.OUT_VARIANCE));
        }
        return type.replaceArguments(arguments);
    }

    /** The first upper bound whose declaration is a class, else the first one. */
    public static A_2 w(V_2 typeParameter) {
        List<A_2> upperBounds = typeParameter.getUpperBounds();
        for (A_2 bound : upperBounds) {
            if (bound.x().m() instanceof M2.e) {
                return bound;
            }
        }
        return upperBounds.get(0);
    }
}
