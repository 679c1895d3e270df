// Stand-in for an R8-merged cursor function (kind 5: reads datatransport's log_event_dropped rows into metrics).
package V1;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class q_2 implements c0.h {
    public final c0.j store;
    public final Map<Object, Object> map;
    public final y_2 builder;
    public final int kind;

    public q_2(c0.j store, Map<Object, Object> map, y_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Each row is log source, reason code and dropped count; counts are grouped by log source. */
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Y.c[] reasons = Y.c.values();
            int code = cursor.getInt(1);
            Y.c reason = code >= 0 && code < reasons.length ? reasons[code] : Y.c.REASON_UNKNOWN;
            List<Object[]> drops = (List<Object[]>) map.get(logSource);
            if (drops == null) {
                drops = new ArrayList<>();
                map.put(logSource, drops);
            }
            drops.add(new Object[] {reason, cursor.getLong(2)});
        }
        return builder.build(map);
    }
}
