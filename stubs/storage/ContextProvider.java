// Stand-in for datatransport's dagger context module provider: the module holding the application context.
package storage;

import android.content.Context;

public class ContextProvider {
    public final ContextModule contextModule;

    public ContextProvider(Context context) {
        this.contextModule = new ContextModule(context);
    }

    public static class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }
}
