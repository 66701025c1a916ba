/*
 * Holds the device, platform and session details attached to tracking requests. create fills the
 * device fields from Build and Settings.Secure and records the platform string it is given.
 * Callers set the remaining fields, such as the session, customer and URLs.
 */
package co.dalmelor.player.tracking

import android.content.Context
import android.os.Build
import android.provider.Settings
import co.dalmelor.player.util.Terminal
import java.util.Locale

class TrackerConfig {

    /* Tracker data collecting */

    companion object {

        fun create(context: Context, trackingPlatform: String): TrackerConfig {
            val config = TrackerConfig()
            // Capitalizes only the first letter, so "samsung" becomes "Samsung"; an empty value
            // passes through unchanged.
            val maker = Build.MANUFACTURER.let { str ->
                if (str.isNullOrEmpty()) {
                    str
                } else {
                    str.substring(0, 1).uppercase() + str.substring(1)
                }
            }
            config.agent = getAgent(maker)
            config.os = "Android"
            config.deviceId = getDeviceId(context)
            config.maker = maker
            config.platform = trackingPlatform
            config.osVersion = Build.VERSION.RELEASE
            config.playerVersion = "release"
            return config
        }

        private fun getDeviceId(c: Context): String =
            Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID)

        private fun getAgent(manufacturer: String?): String {
            if (manufacturer == null) return ""
            var model = Build.MODEL
            model = model.replace(manufacturer, "")
            model = model.replace(manufacturer.lowercase(), "")
            // Strips the manufacturer from the model in its given, lower-case and upper-case
            // forms, then trims the result; for maker "Samsung" and model "SAMSUNG SM-G991B", the
            // result is "SM-G991B".
            return model.replace(manufacturer.uppercase(), "").trim { it <= ' ' }
        }
    }

    var subscriberId: String? = null
        internal set
    var customerId: Int? = null

    var url: String? = null
    var productId: String? = null
        internal set

    var endpointUrl: String? = null

    var platform: String? = null
        internal set

    internal var terminal: Terminal? = null

    var sessionId: String? = null

    var customData: Map<String, String>? = null

    var os: String? = null
        private set
    var osVersion: String? = null
        private set
    var maker: String? = null
        private set
    var agent: String? = null
        private set
    var deviceId: String? = null
        private set
    var playerVersion: String? = null
        private set
    var agentVersion: String? = null
        private set
}
