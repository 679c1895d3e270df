// Stand-in for kotlin-reflect's JvmPrimitiveType (R8 name t3.c): each primitive's descriptor, found by its built-in type in A.
package t3;

import java.util.EnumMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public enum c {
    BOOLEAN(PrimitiveType.BOOLEAN, "Z"),
    CHAR(PrimitiveType.CHAR, "C"),
    BYTE(PrimitiveType.BYTE, "B"),
    SHORT(PrimitiveType.SHORT, "S"),
    INT(PrimitiveType.INT, "I"),
    FLOAT(PrimitiveType.FLOAT, "F"),
    LONG(PrimitiveType.LONG, "J"),
    DOUBLE(PrimitiveType.DOUBLE, "D");

    public static final Map<PrimitiveType, c> A = new EnumMap<>(PrimitiveType.class);

    static {
        for (c type : values()) {
            A.put(type.primitiveType, type);
        }
    }

    private final PrimitiveType primitiveType;
    private final String descriptor;

    c(PrimitiveType primitiveType, String descriptor) {
        this.primitiveType = primitiveType;
        this.descriptor = descriptor;
    }

    public static void a(int argumentIndex) {
        throw new IllegalArgumentException("Argument " + argumentIndex + " must not be null");
    }

    /** The JVM descriptor. */
    public String c() {
        return descriptor;
    }
}
