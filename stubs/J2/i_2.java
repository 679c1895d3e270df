// Stand-in for kotlin-reflect's KotlinBuiltIns statics (R8 name J2.i_2): built-in classes recognised by their fully qualified names.
package J2;

import C3.A_2;
import M2.ContainingScope;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import types.model.TypeBase;

public final class i_2 {
    public static void a(int argumentIndex) {
        throw new IllegalArgumentException("Argument " + argumentIndex + " must not be null");
    }

    /** The primitive type a class stands for, or null. */
    public static PrimitiveType t(M2.e descriptor) {
        for (PrimitiveType type : PrimitiveType.values()) {
            if (b(descriptor, type.getTypeFqName().toUnsafe())) {
                return type;
            }
        }
        return null;
    }

    /** The element type of a primitive array class, or null. */
    public static PrimitiveType r(M2.e descriptor) {
        for (PrimitiveType type : PrimitiveType.values()) {
            if (b(descriptor, type.getArrayTypeFqName().toUnsafe())) {
                return type;
            }
        }
        return null;
    }

    /** Whether a declaration lies in the kotlin package or below it. */
    public static boolean H(ContainingScope declaration) {
        Object current = declaration;
        // Only classes are climbed and only P2.E_2 fragments count; kotlin-reflect climbs any
        // declaration to its package fragment.
        while (current instanceof M2.e) {
            current = ((M2.e) current).m_3();
        }
        if (!(current instanceof P2.E_2)) {
            return false;
        }
        String packageName = ((P2.E_2) current).q.asString();
        return packageName.equals("kotlin") || packageName.startsWith("kotlin.");
    }

    /** Whether the type is kotlin.Array. */
    public static boolean y(A_2 type) {
        return isClass(type, StandardNames.FqNames.array);
    }

    /** Whether the class has the given fully qualified name. */
    public static boolean b(M2.e descriptor, FqNameUnsafe fqName) {
        return s3.e.h(descriptor).equals(fqName);
    }

    /** Whether the type is Any or Any?. */
    public static boolean x(TypeBase type) {
        return isClass(type, StandardNames.FqNames.any);
    }

    /** Whether the type is the non-null Nothing. */
    public static boolean E(TypeBase type) {
        return isClass(type, StandardNames.FqNames.nothing) && !type.isMarkedNullable();
    }

    private static boolean isClass(TypeBase type, FqNameUnsafe fqName) {
        Object declaration = type.getConstructor().getContainingScope();
        return declaration instanceof M2.e && b((M2.e) declaration, fqName);
    }
}
