/*
 * Groups one-line static wrappers around Android framework calls: notification channel lookup,
 * creation and setup, job work enqueueing, configuration color mode, color component reads and a
 * StrictMode policy option. The methods share no state. Each passes its arguments to one platform
 * call and returns that call's result, if any.
 */
package app.audio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.StrictMode;

public abstract class NotificationHelper {
    public static void reset() {
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null while no channel with this id is registered, for example before the channel
        // from createFallbackChannel is added to the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void setVibrationEnabled(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void configureLight(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.GREEN);
    }

    public static void setLightsEnabled(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static NotificationChannel createNamazChannel() {
        // High importance lets notifications on this channel make sound and appear as heads-up.
        return new NotificationChannel("NamazWagtyNotification100", "Namaz wagty", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createFallbackChannel(String channelTitle) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem workItem) {
        jobScheduler.enqueue(jobInfo, workItem);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Component indices 0 and 1 are red and green only when the color's space is RGB-based.
     */
    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
