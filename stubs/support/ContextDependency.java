// Stand-in for datatransport's context-bound dependency: the application context with its configuration.
package support;

import android.content.Context;

public class ContextDependency {
    public final Context context;
    public final DependencyConfig config;

    public ContextDependency(Context context, DependencyConfig config) {
        this.context = context;
        this.config = config;
    }
}
