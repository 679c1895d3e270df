// Stand-in for In-App Update's manager (R8 name q1.f): its context, its service and the registry of
// install-state listeners. With no Play Store the service has no connection.
package q1;

import android.content.Context;

import logging.Logger;
import registry.ListenerRegistry;

public class f implements b_2 {
    public final Context c;
    public final g a = new g();
    public final ListenerRegistry b = new ListenerRegistry(new Logger("AppUpdateListenerRegistry"));

    public f(Context context) {
        this.c = context;
    }
}
