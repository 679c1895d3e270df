// Stand-in for kotlin-reflect's JVM type factory and default type mapping configuration (R8 name e3.j; d is the configuration).
package e3;

public final class j {
    public static final j d = new j();

    /** A type from its descriptor. */
    public static o_2 c(String descriptor) {
        return new o_2(descriptor);
    }

    /** An object type from its internal name. */
    public static o_2 d(String internalName) {
        return new o_2("L" + internalName + ";");
    }

    /** The descriptor of a type. */
    public static String h(o_2 type) {
        return type.descriptor;
    }
}
