/*
 * Shared constants for tracking. They cover endpoint file names, retry limits, length limits, the
 * separators used when events are joined into a payload, and the key names of request parameters.
 */
package co.dalmelor.player.tracking

interface TrackerConstants {

    companion object {
        const val EVENTS_ENDPOINT_URL: String = "events.gif"
        const val INIT_ENDPOINT_URL: String = "init.gif"

        const val SEND_EMPTY_EVENTS = false

        const val MAX_ATTEMPTS: Int = 5
        const val DELAY_BETWEEN_ATTEMPTS: Int = 6

        /**
         * Sentinel value for a numeric field that has not been set.
         */
        const val UNDEFINED: Long = -1L
        /**
         * Upper bound on session id length and on the events payload length, in characters.
         */
        const val SESSION_ID_MAX_LENGTH: Int = 32
        const val MAX_EVENTS_PAYLOAD_LENGTH: Int = 1024
        const val TRACKDB_VERSION: String = "V1"

        /** Event name separator  */
        const val FIELD_SEPARATOR: String = ","


        /** Event separator  */
        const val EVENT_SEPARATOR: String = ";"

        /**
         * Request params
         */
        const val VERSION = "version"

        /**
         * Query parameter names; the keys from CUSTOMER_ID down match the TrackerConfig fields.
         */
        const val URL = "url"
        const val DURATION = "duration"
        const val EVENTS = "events"
        const val RENDERER_TYPE = "rendererType"
        const val MIME_TYPE = "mimeType"
        const val SESSION_DURATION = "sessionDuration"

        const val CUSTOMER_ID = "customerId"
        const val SUBSCRIBER_ID = "subscriberId"
        const val PRODUCT_ID = "productId"
        const val OS_VERSION = "osVersion"
        const val OS = "os"
        const val AGENT = "agent"
        const val AGENT_VERSION = "agentVersion"
        const val TERMINAL = "terminal"
        const val SESSION_ID = "sessionId"
        const val PLATFORM = "platform"
        const val DEVICE_ID = "deviceId"
        const val PLAYER_VERSION = "playerVersion"
        const val MAKER = "maker"
    }
}
