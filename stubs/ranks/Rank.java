// Stand-in for the library ranked item that ElementComparator kind 5 orders by its rank field.
package ranks;

public class Rank {
    public int rank;
}
