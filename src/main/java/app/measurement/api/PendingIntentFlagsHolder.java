/*
 * Declares no members of its own, only extending PendingIntentFlagsHolderBase.
 */
package app.measurement.api;

public interface PendingIntentFlagsHolder extends PendingIntentFlagsHolderBase {}
