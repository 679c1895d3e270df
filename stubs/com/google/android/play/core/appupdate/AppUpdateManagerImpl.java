// Stand-in for In-App Update's manager implementation: its context, its service and the registry of
// install-state listeners. With no Play Store the service has no connection.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.internal.AppUpdateService;

import logging.Logger;
import registry.ListenerRegistry;

public class AppUpdateManagerImpl implements AppUpdateManager {
    public final Context context;
    public final AppUpdateService service = new AppUpdateService();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry(new Logger("AppUpdateListenerRegistry"));

    public AppUpdateManagerImpl(Context context) {
        this.context = context;
    }
}
