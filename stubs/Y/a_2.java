// Stand-in for datatransport's ClientMetrics (R8 name Y.a_2): dropped-event counts per log source.
package Y;

import java.util.Map;

public class a_2 {
    public final Map<Object, Object> droppedBySource;

    public a_2(Map<Object, Object> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
