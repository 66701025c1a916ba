package co.dalmelor.ott.android.vectra.notification

import android.app.Notification
import android.content.Context
import androidx.annotation.StringRes
import co.dalmelor.ott.android.vectra.R

/**
 * Builds and shows the app's notifications (push messages: reminders, announcements).
 */
interface NotificationFactory {

    /**
     * Shows a notification on the channel whose id is the string [channelIdResId].
     */
    fun show(
        context: Context,
        title: String?,
        message: String?,
        @StringRes channelIdResId: Int = R.string.notification_channel_default_id
    )

    fun create(
        context: Context,
        title: String?,
        message: String?,
        @StringRes channelIdResId: Int = R.string.notification_channel_default_id
    ): Notification

    /**
     * Creates the default notification channel (Android O and later).
     */
    fun createNotificationChannel(context: Context)
}
