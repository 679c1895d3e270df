// Stand-in for an R8-merged instance holder (datatransport/measurement): one value and the kind it serves.
package support;

public class InstanceHolder {
    public final Object value;
    public final int kind;

    public InstanceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
