// Stand-in for kotlin-reflect's ErrorUtils (R8 name E3.l): an error class is one whose name is the special error name.
package E3;

public final class l {
    public static boolean f(Object descriptor) {
        return descriptor instanceof M2.e && ((M2.e) descriptor).getName() != null
                && ((M2.e) descriptor).getName().asString().startsWith("<ERROR");
    }
}
