// Stand-in for kotlin-reflect's JvmType (R8 name e3.o_2): a JVM type by its descriptor; a to h are the eight primitives.
package e3;

public final class o_2 {
    public static final o_2 a = new o_2("Z");
    public static final o_2 b = new o_2("C");
    public static final o_2 c_2 = new o_2("B");
    public static final o_2 d = new o_2("S");
    public static final o_2 e = new o_2("I");
    public static final o_2 f = new o_2("F");
    public static final o_2 g = new o_2("J");
    public static final o_2 h = new o_2("D");

    public final String descriptor;

    public o_2(String descriptor) {
        this.descriptor = descriptor;
    }

    public boolean isPrimitive() {
        return descriptor.length() == 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && descriptor.equals(((o_2) other).descriptor);
    }

    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
