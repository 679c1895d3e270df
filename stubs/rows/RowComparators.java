// Stand-in for the library row comparison helper that ElementComparator kind 4 calls (null means no order).
package rows;

public final class RowComparators {
    public static Integer compare(Row first, Row second) {
        return first.compareTo(second);
    }
}
