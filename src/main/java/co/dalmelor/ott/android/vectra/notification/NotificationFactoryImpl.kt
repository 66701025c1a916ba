/*
 * Builds and posts app notifications that open the main activity when tapped. show builds a
 * notification through create and posts it under a random id. create sets the icon, colour, title,
 * text, sound and a tap intent for the channel named by a string resource.
 * createNotificationChannel registers the default channel, which must exist on Android 8 and later
 * before notifications are posted to it.
 */
package co.dalmelor.ott.android.vectra.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.MainActivity
import java.util.Random

class NotificationFactoryImpl : NotificationFactory {

    companion object {
        /**
         * Every tap intent uses this same request code, so with FLAG_UPDATE_CURRENT each new
         * notification reuses and updates one pending intent.
         */
        private const val REQUEST_CODE = 0
    }

    override fun show(
        context: Context,
        title: String?,
        message: String?,
        @StringRes channelIdResId: Int
    ) {
        val notification = create(context, title, message, channelIdResId)
        // A random id keeps a new notification from replacing an earlier one, though two draws can
        // collide. If no manager is found, nothing is posted.
        getNotificationManager(context)?.notify(Random().nextInt(), notification)
    }

    override fun create(
        context: Context,
        title: String?,
        message: String?,
        @StringRes channelIdResId: Int
    ): Notification {
        val channelId = context.getString(channelIdResId)
        val notificationTitle = context.getString(R.string.app_name)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.headerText))
            .setContentTitle(title ?: notificationTitle)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(createPendingIntent(context))
            .build()
    }

    override fun createNotificationChannel(context: Context) {
        val channelId = context.getString(R.string.notification_channel_default_id)
        val channelName = context.getString(R.string.notification_channel_default_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val channel = NotificationChannel(channelId, channelName, importance)
        getNotificationManager(context)?.createNotificationChannel(channel)
    }

    private fun getNotificationManager(context: Context): NotificationManager? {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    private fun createPendingIntent(context: Context): PendingIntent {
        return Intent(context, MainActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            .toPendingIntent(context)
    }

    private fun Intent.toPendingIntent(context: Context): PendingIntent {
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(this@toPendingIntent)
            // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
            getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
