/*
 * Wraps a Context for service-side work: building a runtime component graph, package manager
 * lookups, an instant-app check on the calling process, and logger access through the shared
 * ServiceContainer. The constructor used decides which context is kept. The mode constructor
 * stores either the application context or the given one, and the byte constructor stores the
 * context unchecked. The no-arg constructor leaves it null, so createComponent throws
 * IllegalStateException until a context is assigned.
 */
package app.measurement.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceHelper {
    public Context context;

    /**
     * The byte parameter only tells this overload apart; it is not stored, and the context is not
     * null-checked.
     */
    public ServiceHelper(Context context, byte marker) {
        this.context = context;
    }

    /**
     * Wires the providers in dependency order: the context holder first, then the registry, the
     * store, the shared listener and finally the runtime provider that combines them. The same
     * store instance is passed to several consumers.
     */
    public transport.RuntimeComponent createComponent() {
        Context context = this.context;
        if (context != null) {
            transport.RuntimeComponent component = new transport.RuntimeComponent();
            component.executor = inject.CachedProvider.of(transport.ExecutorFactory.INSTANCE);
            component.contextHolder = new support.InstanceHolder(context, 23);
            component.registry = inject.CachedProvider.of(new com.google.android.gms.internal.measurement.P1_2(16, component.contextHolder, false, new backends.ClickListener(component.contextHolder, 0)));
            component.contextFactory = new backends.ClickListener(component.contextHolder, 1);
            component.store = inject.CachedProvider.of(new transport.CompositeFactory(component.contextFactory, inject.CachedProvider.of(new scheduling.SchedulerConfig(component.contextHolder))));
            scheduling.SchedulerConfig schedulerConfig = new scheduling.SchedulerConfig();
            // This one listener instance is shared by three of the factories inside the runtime
            // provider below.
            scheduling.ClickListener sharedListener = new scheduling.ClickListener(component.contextHolder, component.store, schedulerConfig);
            component.runtimeProvider = inject.CachedProvider.of(new transport.CompositeFactory(new transport.CompositeFactory(component.executor, component.registry, sharedListener, component.store, component.store), new jobs.TasbihBinding(component.contextHolder, component.registry, component.store, sharedListener, component.executor, component.store, component.store), new scheduling.ClickListener(component.executor, component.store, sharedListener, component.store)));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    /**
     * Takes the flags before the package name, the reverse of PackageManager's own order; a
     * missing package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this same process checks the helper's own context. Otherwise, on Android O and
     * later, the caller's uid is resolved to a package name and passed to the package manager. A
     * null name or an older platform gives false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this.context);
        }
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public void startLocalService() {
        Logger logger = ServiceContainer.getInstance(this.context, null, null).logger;
        ServiceContainer.checkInitialized(logger);
        logger.verbose.log("Local AppMeasurementService is starting up");
    }

    /**
     * Mode 1 keeps the application context, and any other mode keeps the given context. Both paths
     * throw if the context is null, and mode 1 also throws if there is no application context.
     */
    public ServiceHelper(Context context, int mode) {
        switch (mode) {
            case 1:
                Preconditions.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Preconditions.checkNotNull(applicationContext);
                this.context = applicationContext;
                return;
            default:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
        }
    }

    /**
     * Looks the container up on every call instead of caching it; startLocalService uses the same
     * lookup.
     */
    public Logger getLogger() {
        Logger logger = ServiceContainer.getInstance(this.context, null, null).logger;
        ServiceContainer.checkInitialized(logger);
        return logger;
    }

    public ServiceHelper() {
    }
}
