/*
 * Sets the container's default data-collection flag and checks whether the effective collection
 * state followed it. It logs an info or warning entry accordingly and always reports completion to
 * the binding.
 */
package app.measurement.internal;

public final class SetCollectionEnabledTask implements Runnable {
    public final boolean enabled;
    public final ConfigService binding;

    public SetCollectionEnabledTask(ConfigService binding, boolean enabled) {
        this.enabled = enabled;
        this.binding = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The effective state is read before the default changes so the later check can tell
        // whether setting it made a difference.
        boolean wasEnabled = ((ServiceContainer) this.binding.container).isDataCollectionEnabled();
        Boolean previous = ((ServiceContainer) this.binding.container).dataCollectionDefault;
        // A null previous default counts as false.
        boolean previousDefault = previous != null && previous.booleanValue();
        ((ServiceContainer) this.binding.container).dataCollectionDefault = Boolean.valueOf(this.enabled);
        if (previousDefault == this.enabled) {
            Diagnostics diagnostics = ((ServiceContainer) this.binding.container).diagnostics;
            ServiceContainer.checkInitialized(diagnostics);
            Boolean enabledValue = Boolean.valueOf(this.enabled);
            diagnostics.info.logValue(enabledValue, "Default data collection state already set to");
        }
        // The default was just set to a non-null value, so the right side reduces to this.enabled.
        // No warning is logged only when the effective state changed and now matches it; for
        // example, effective true both before and after setting false gives a warning.
        if (((ServiceContainer) this.binding.container).isDataCollectionEnabled() != wasEnabled
                && ((ServiceContainer) this.binding.container).isDataCollectionEnabled()
                        == (((ServiceContainer) this.binding.container).dataCollectionDefault != null
                                && ((ServiceContainer) this.binding.container).dataCollectionDefault.booleanValue())) {
            this.binding.onTaskDone();
        } else {
            Diagnostics diagnostics2 = ((ServiceContainer) this.binding.container).diagnostics;
            ServiceContainer.checkInitialized(diagnostics2);
            Boolean enabledValue = Boolean.valueOf(this.enabled);
            Boolean wasEnabledValue = Boolean.valueOf(wasEnabled);
            diagnostics2.warning.logValues(enabledValue, "Default data collection is different than actual status", wasEnabledValue);
            this.binding.onTaskDone();
        }
    }
}
