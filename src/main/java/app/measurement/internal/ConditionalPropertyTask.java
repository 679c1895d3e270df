/*
 * Routes one QueryRequest to the measurement object held by host, with kind choosing the
 * operation: prepare, execute, reset, complete, a batch upload, prepare followed by execute, or
 * drop for any other value. Every branch calls ensureReady first. Kinds 3, 4 and 5 also check that
 * they run on the worker thread and that the component is initialized, and they require a
 * non-empty appId before acting. The upload branch does nothing unless the upload-on-request flag
 * is enabled.
 */
package app.measurement.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalPropertyTask implements Runnable {
    /**
     * Values 0 to 5 pick a named operation in run; any other value drops the request.
     */
    public final int kind;
    public QueryRequest property;
    public AppRuntime host;

    /**
     * Leaves host and property unset; they must be assigned before run, which reads both in every
     * branch.
     */
    public ConditionalPropertyTask(int kind) {
        this.kind = kind;
    }

    public ConditionalPropertyTask(AppRuntime appRuntime, QueryRequest queryRequest, int kind) {
        this.kind = kind;
        this.property = queryRequest;
        this.host = appRuntime;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppMeasurement prepareTarget = this.host.measurement;
                prepareTarget.ensureReady();
                prepareTarget.prepareRequest(this.property);
                return;
            case 1:
                AppMeasurement executeTarget = this.host.measurement;
                executeTarget.ensureReady();
                executeTarget.executeRequest(this.property);
                return;
            case 2:
                AppRuntime resetRuntime = this.host;
                resetRuntime.measurement.ensureReady();
                resetRuntime.measurement.resetRequest(this.property);
                return;
            case 3:
                AppRuntime completeRuntime = this.host;
                completeRuntime.measurement.ensureReady();
                AppMeasurement completeTarget = completeRuntime.measurement;
                completeTarget.getScheduler().checkOnWorkerThread();
                completeTarget.verifyInitialized();
                QueryRequest completeRequest = this.property;
                // Completion demands a non-empty app id; Preconditions throws before
                // completeRequest runs if it is empty.
                Preconditions.checkNotEmpty(completeRequest.appId);
                completeTarget.completeRequest(completeRequest);
                return;
            case 4:
                AppRuntime uploadRuntime = this.host;
                uploadRuntime.measurement.ensureReady();
                AppMeasurement uploader = uploadRuntime.measurement;
                uploader.getScheduler().checkOnWorkerThread();
                uploader.verifyInitialized();
                QueryRequest uploadRequest = this.property;
                // The null and empty checks come before any flag lookup, so a bad request fails
                // even when uploads are disabled.
                Preconditions.checkNotNull(uploadRequest);
                String requestAppId = uploadRequest.appId;
                Preconditions.checkNotEmpty(requestAppId);
                FeatureConfig uploadConfig = uploader.getConfig();
                Flag uploadFlag = Flags.uploadOnRequest;
                if (uploadConfig.isEnabled(null, uploadFlag)) {
                    FeatureConfig timedConfig = uploader.getConfig();
                    Flag timedFlag = Flags.timeBasedUpload;
                    int count = 0;
                    // The time-based mode passes a cutoff and a null app id to uploadBatch. The
                    // other mode passes 0 and the request's app id.
                    if (timedConfig.isEnabled(null, timedFlag)) {
                        uploader.getClock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        int maxBatches = uploader.getConfig().getInt(null, Flags.maxTimedUploads);
                        uploader.getConfig();
                        // The cutoff is now minus the configured window; with now at 100,000 and a
                        // window of 30,000, the cutoff is 70,000.
                        long cutoff = currentTimeMillis - ((Long) Flags.uploadWindow.get(null)).longValue();
                        // Stops after maxBatches successful calls or at the first uploadBatch that
                        // returns false; with maxBatches at 0, no batch is attempted.
                        while (count < maxBatches && uploader.uploadBatch(cutoff, null)) {
                            count++;
                        }
                    } else {
                        uploader.getConfig();
                        // The cap is an Integer flag, widened to long for the comparison.
                        long maxUploads = ((Integer) Flags.maxUploads.get(null)).intValue();
                        while (count < maxUploads && uploader.uploadBatch(0, requestAppId)) {
                            count++;
                        }
                    }
                    FeatureConfig rescheduleConfig = uploader.getConfig();
                    Flag rescheduleFlag = Flags.rescheduleAfterUpload;
                    // Rescheduling follows either loop, and only if its own flag is enabled.
                    if (rescheduleConfig.isEnabled(null, rescheduleFlag)) {
                        uploader.scheduleUploads();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AppRuntime runRuntime = this.host;
                runRuntime.measurement.ensureReady();
                AppMeasurement runTarget = runRuntime.measurement;
                runTarget.getScheduler().checkOnWorkerThread();
                runTarget.verifyInitialized();
                QueryRequest runRequest = this.property;
                Preconditions.checkNotEmpty(runRequest.appId);
                // Prepare and execute run on the same request within one call to run, in that
                // order.
                runTarget.prepareRequest(runRequest);
                runTarget.executeRequest(runRequest);
                return;
            default:
                AppRuntime dropRuntime = this.host;
                dropRuntime.measurement.ensureReady();
                dropRuntime.measurement.dropRequest(this.property);
                return;
        }
    }
}
