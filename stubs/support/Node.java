// Stand-in for Guava's ToStringHelper value holder (R8-merged): one value and the next node.
package support;

public class Node {
    public final int kind;
    public Object value;
    public Node next;

    public Node(int kind) {
        this.kind = kind;
    }
}
