// Stand-in for kotlin-reflect's SimpleClassicTypeSystemContext (R8 name D2.E_2) over this type model, which has simple types only.
package D2;

import C3.A_2;
import C3.P_2;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import types.model.TypeBase;

public final class E_2 {
    /** The type as a simple type, or null. */
    public static A_2 h(TypeBase type) {
        return type instanceof A_2 ? (A_2) type : null;
    }

    /** The type as a flexible type; there are none here. */
    public static A_2 g(TypeBase type) {
        return null;
    }

    /** The lower bound of a flexible type. */
    public static A_2 g0(A_2 flexibleType) {
        return flexibleType;
    }

    public static P_2 y0(A_2 simpleType) {
        return simpleType.x();
    }

    /** Whether the constructor belongs to a class. */
    public static boolean Q(P_2 constructor) {
        return constructor.m() instanceof M2.e;
    }

    public static boolean Z(A_2 type) {
        return type.F();
    }

    public static boolean M(A_2 type, FqName annotation) {
        return type.getAnnotations().hasAnnotation(annotation);
    }
}
