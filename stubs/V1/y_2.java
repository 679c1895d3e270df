// Stand-in for an R8-merged builder (kind 8: datatransport's ClientMetrics.Builder).
package V1;

import java.util.Map;

public class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    public Y.a_2 build(Map<Object, Object> droppedBySource) {
        return new Y.a_2(droppedBySource);
    }
}
