/*
 * Supplies the Cast framework's configuration: the receiver application ID comes from a string
 * resource, media notifications open MainActivity, and the expanded controller is
 * ExpandedControllerCustomActivity. getCastOptions builds a NotificationOptions, wraps it in a
 * CastMediaOptions, and attaches that to the returned CastOptions.
 */
package co.dalmelor.ott.android.vectra.cast

import android.content.Context
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.MainActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(castContext: Context): CastOptions {
        val chromeCastReceiverId =
            castContext.getString(R.string.chromecast_receiver_id)

        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(MainActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(
                ExpandedControllerCustomActivity::class.java.name
            )
            .build()

        // Reconnection keeps trying to restore a dropped session, and resume restores a saved
        // session when the app starts again.
        return CastOptions.Builder()
            .setReceiverApplicationId(chromeCastReceiverId)
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .setResumeSavedSession(true)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(castContext: Context): Nothing? {
        return null
    }
}
