// Stand-in for datatransport's event store as Container kind 2 provides it: its source, config and context.
package storage;

import android.content.Context;

public class Store {
    public final StoreSource source;
    public final StoreConfig config;
    public final Context context;

    public Store(StoreSource source, StoreConfig config, Context context) {
        this.source = source;
        this.config = config;
        this.context = context;
    }
}
