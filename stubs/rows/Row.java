// Stand-in for the library row type that ElementComparator kind 4 orders; rows order among themselves.
package rows;

public interface Row extends Comparable<Row> {
}
