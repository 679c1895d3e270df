// Stand-in for R8's enum-unboxing helper: values(n) gives the unboxed constants 1..n of an enum with n entries.
package util;

public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
