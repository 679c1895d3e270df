// Stand-in for the pending-intent flags contract that PendingIntentFlagsHolder names; no member is called.
package app.measurement.api;

public interface PendingIntentFlagsHolderBase {}
