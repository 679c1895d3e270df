// Stand-in for an R8-merged static class (a.a_2); d() is kotlin-reflect's boxTypeIfNeeded: a primitive JVM type becomes its wrapper class when boxing is asked for.
package a;

import e3.o_2;

public final class a_2 {
    private static final String PRIMITIVES = "ZCBSIFJD";
    private static final String[] WRAPPERS = {
            "java/lang/Boolean", "java/lang/Character", "java/lang/Byte", "java/lang/Short",
            "java/lang/Integer", "java/lang/Float", "java/lang/Long", "java/lang/Double" };

    public static Object d(Object type, boolean needBoxing) {
        if (!needBoxing || !(type instanceof o_2) || !((o_2) type).isPrimitive()) {
            return type;
        }
        int index = PRIMITIVES.indexOf(((o_2) type).descriptor.charAt(0));
        return index < 0 ? type : e3.j.d(WRAPPERS[index]);
    }
}
