// Stand-in for an R8-merged cursor function (kind 26: reads datatransport's transport_contexts rows).
package E1;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public class k implements c0.h {
    public final int kind;

    public k(int kind) {
        this.kind = kind;
    }

    /** Rows are _id, backend_name, priority, extras; each becomes a transport context. */
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        List<V.p_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new V.p_2(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
