// Stand-in for kotlin-reflect's type utilities (R8 name C3.c): this type model has no flexible or enhanced types, so a type is its own bounds.
package C3;

import java.util.HashSet;
import java.util.List;

import M2.ContainingScope;
import types.model.TypeArgument;

public final class c {
    /** The underlying type of an inline class type, or null when the class is not inline or was already visited. */
    public static A_2 c(A_2 type, HashSet<Object> visited) {
        ContainingScope declaration = type.x().m();
        if (!(declaration instanceof M2.e) || !((M2.e) declaration).isInline() || !visited.add(declaration)) {
            return null;
        }
        A_2 underlying = ((M2.e) declaration).getInlineUnderlyingType();
        return underlying == null ? null : underlying.u0_3(type.F() || underlying.F());
    }

    /** Whether the type is flexible. */
    public static boolean j(A_2 type) {
        return false;
    }

    /** The lower bound of a flexible type, or the type itself. */
    public static A_2 k(A_2 type) {
        return type;
    }

    /** The upper bound of a flexible type, or the type itself. */
    public static A_2 y(A_2 type) {
        return type;
    }

    /** newType with the enhancement of origin; no type here carries one. */
    public static A_2 g(A_2 newType, A_2 origin) {
        return newType;
    }

    /** The type with new arguments; the mask marks the defaulted annotation parameter. */
    public static A_2 o(A_2 type, List<? extends TypeArgument> arguments, Object annotations, int mask) {
        if (arguments.isEmpty() && type.q().isEmpty()) {
            return type;
        }
        return type.replaceArguments(arguments);
    }
}
