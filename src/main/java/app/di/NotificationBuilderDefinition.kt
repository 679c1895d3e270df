/*
 * Produces a preset alarm notification builder for Koin, with a tap action that opens MainActivity
 * and a turn-off action that broadcasts to NotificationDismissReceiver. It returns the builder
 * unbuilt, so the caller still adds content and calls build.
 */
package app.di

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.garrilin.R
import com.garrilin.receiver.NotificationDismissReceiver
import com.garrilin.ui.MainActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationBuilderDefinition : Function2<Scope, ParametersHolder, NotificationCompat.Builder> {

    companion object {
        val notificationBuilderDef = NotificationBuilderDefinition()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): NotificationCompat.Builder {
        val context = scope.androidContext()

        // FLAG_IMMUTABLE exists only from API 23, so older versions get no flags and their intents
        // stay mutable.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }

        // Both intents use request code 0; they stay distinct because each names a different
        // component.
        val dismissPendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, NotificationDismissReceiver::class.java), pendingIntentFlag
        )
        val mainPendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), pendingIntentFlag
        )

        // The timestamp is taken when this builder is created, not when a notification is posted,
        // and the public version carries no title or text, so a secure lock screen does not show
        // this content.
        return NotificationCompat.Builder(context, "NamazWagtyNotification100")
            .setSmallIcon(2131165433)
            .setColor(ContextCompat.getColor(context, 2131034230))
            .setContentTitle("Namaz wagty")
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setTicker("Namaz wagty")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setPublicVersion(
                NotificationCompat.Builder(context, "NamazWagtyNotification100").build()
            )
            .setContentIntent(mainPendingIntent)
            .addAction(
                R.drawable.ic_notification_action_turn_off,
                context.resources.getString(R.string.turn_off),
                dismissPendingIntent
            )
    }
}
