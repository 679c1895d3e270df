// Stand-in for measurement's flag registry: the flags the measurement tasks read.
package app.measurement.internal;

public final class Flags {
    public static final Flag deleteEmptyParams = new Flag("measurement.delete_empty_params", false);
    public static final Flag backfillParams = new Flag("measurement.backfill_params", false);
    public static final Flag uploadOnRequest = new Flag("measurement.upload_on_request", false);
    public static final Flag timeBasedUpload = new Flag("measurement.time_based_upload", false);
    public static final Flag maxTimedUploads = new Flag("measurement.max_timed_uploads", 10);
    public static final Flag uploadWindow = new Flag("measurement.upload_window", 3600000L);
    public static final Flag maxUploads = new Flag("measurement.max_uploads", 10);
    public static final Flag rescheduleAfterUpload = new Flag("measurement.reschedule_after_upload", false);
}
