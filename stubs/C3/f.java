// Stand-in for kotlin-reflect's KotlinTypeFactory (R8 name C3.f): this type model builds no new types, so only the unchanged cases answer.
package C3;

import java.util.List;

import types.model.TypeAnnotationList;
import types.model.TypeArgument;

public final class f {
    /** A simple type from a constructor and arguments. */
    public static A_2 r(TypeAnnotationList attributes, P_2 constructor, List<? extends TypeArgument> arguments, boolean nullable) {
        throw new UnsupportedOperationException("The type model stand-in builds no new simple types: " + constructor);
    }

    /** A flexible type with these bounds; equal bounds are one type. */
    public static A_2 j(A_2 lower, A_2 upper) {
        if (lower.equals(upper)) {
            return lower;
        }
        throw new UnsupportedOperationException("The type model stand-in has no flexible types: " + lower + ".." + upper);
    }
}
