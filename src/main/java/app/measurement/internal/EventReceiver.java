/*
 * Receives Android broadcasts in one of three modes fixed at construction by kind, with target
 * holding the object each mode works on. Mode 0 checks an app-receiver intent. For the
 * triggers-available action with the triggers feature on, it queues a TaskMessage on the
 * container's task queue. Mode 1 waits for a connectivity change while its SyncTask is active,
 * starts a sync, then unregisters itself. Mode 2 builds an install state from intent extras and
 * passes it to every registered listener.
 */
package app.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;

import listeners.Listener;
import logging.Logger;
import registry.ListenerRegistry;

import java.util.HashSet;
import java.util.Iterator;

public final class EventReceiver extends BroadcastReceiver {

    /** Selects the behaviour of onReceive: 0 app receiver, 1 connectivity sync, 2 install updates. */
    public final int kind;

    /**
     * Cast according to kind: ServiceContainer for 0, SyncTask for 1, ListenerRegistry for 2. The
     * no-argument constructor leaves it null, so it must be set to a SyncTask before
     * registerConnectivityReceiver is called or a connectivity broadcast can do anything.
     */
    public Object target;

    public EventReceiver() {
        this.kind = 1;
    }

    public EventReceiver(ServiceContainer container) {
        this.kind = 0;
        this.target = container;
    }

    public EventReceiver(ListenerRegistry registry) {
        this.kind = 2;
        this.target = registry;
    }

    /**
     * Registers this receiver for connectivity-change broadcasts through the context held by the
     * SyncTask's FirebaseMessaging, so target must already be a SyncTask. Case 1 of onReceive
     * unregisters through the same object.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((SyncTask) this.target).messaging).b.registerReceiver(this, intentFilter);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any kind other than 0 or 1 falls to the default branch and is treated as a
        // ListenerRegistry.
        switch (this.kind) {
            case 0:
                ServiceContainer serviceContainer = (ServiceContainer) this.target;
                // A null intent or null action is logged as an error and otherwise ignored.
                if (intent == null) {
                    Diagnostics diagnostics = serviceContainer.diagnostics;
                    ServiceContainer.checkInitialized(diagnostics);
                    diagnostics.error.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    Diagnostics diagnostics2 = serviceContainer.diagnostics;
                    ServiceContainer.checkInitialized(diagnostics2);
                    diagnostics2.error.log("App receiver called with null action");
                    return;
                }
                // Only the triggers-available action does any work; with the triggers feature off
                // the broadcast is dropped without a log entry.
                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    n4_2.a();
                    if (serviceContainer.settings.isEnabled(null, Features.TRIGGERS)) {
                        Diagnostics diagnostics3 = serviceContainer.diagnostics;
                        ServiceContainer.checkInitialized(diagnostics3);
                        diagnostics3.info.log("App receiver notified triggers are available");
                        TaskQueue taskQueue = serviceContainer.taskQueue;
                        ServiceContainer.checkInitialized(taskQueue);
                        TaskMessage taskMessage = new TaskMessage(3);
                        // The queued message carries the container so the task can reach it when
                        // the queue runs it.
                        taskMessage.container = serviceContainer;
                        taskQueue.enqueue(taskMessage);
                        return;
                    }
                    return;
                }
                Diagnostics diagnostics4 = serviceContainer.diagnostics;
                ServiceContainer.checkInitialized(diagnostics4);
                diagnostics4.error.log("App receiver called with unknown action");
                return;
            case 1:
                SyncTask syncTask = (SyncTask) this.target;
                // A missing or inactive task means the broadcast is ignored and the receiver stays
                // registered.
                if (syncTask != null && syncTask.isActive()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FirebaseMessaging.b((SyncTask) this.target, 0L);
                    ((FirebaseMessaging) ((SyncTask) this.target).messaging).b.unregisterReceiver(this);
                    // Clearing target makes any broadcast still delivered after unregistering stop
                    // at the null check, so the sync is not started again.
                    this.target = null;
                    return;
                }
                return;
            default:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                listenerRegistry.getClass();
                // Broadcasts whose package.name extra is missing or names another package are
                // logged and dropped.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    listenerRegistry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                listenerRegistry.logger.log("List of extras in received intent:");
                Iterator<String> it = intent.getExtras().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    listenerRegistry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                Logger logger = listenerRegistry.logger;
                logger.log("List of extras in received intent needed by fromUpdateIntent:");
                logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Absent extras read as 0; an intent with only package.name yields status 0, 0 of
                // 0 bytes and error code 0.
                zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                listenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                synchronized (listenerRegistry) {
                    // Listeners are copied into a new set under the registry lock, so a listener
                    // that changes the registry's set from onEvent does not disturb this
                    // iteration.
                    Iterator listenerIterator = new HashSet(listenerRegistry.listeners).iterator();
                    while (listenerIterator.hasNext()) {
                        ((Listener) listenerIterator.next()).onEvent(installState);
                    }
                }
                return;
        }
    }
}
