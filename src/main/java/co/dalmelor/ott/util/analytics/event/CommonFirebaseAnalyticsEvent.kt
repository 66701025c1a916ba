/*
 * Names the video and standby analytics events; asParameter turns each constant into its lowercase
 * key, so VIDEO_QUALITY_CHANGE gives video_quality_change.
 */
package co.dalmelor.ott.util.analytics.event

enum class CommonFirebaseAnalyticsEvent {
    VIDEO_SESSION_START,
    VIDEO_SESSION_START_ERROR,
    VIDEO_SESSION_STOP,
    VIDEO_SESSION_EXTEND,
    VIDEO_MULTICAST_FALLBACK, //multicast failed
    VIDEO_UNICAST_REDIR, //chunk download error
    VIDEO_QUALITY_CHANGE,
    STANDBY_START,
    STANDBY_PAUSE,
    ;

    val asParameter: String
        get() = name.toLowerCase()
}
