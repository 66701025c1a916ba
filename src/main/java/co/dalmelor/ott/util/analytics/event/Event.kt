/*
 * Gives each loggable event a fixed wire name as a singleton object of a sealed class, so the set
 * of events is closed and a when over Event can be exhaustive. Some names are literal strings; the
 * rest come from CommonFirebaseAnalyticsEvent.asParameter.
 */
package co.dalmelor.ott.util.analytics.event

sealed class Event(val name: String) {
    object Screen : Event("screen_view")
    object SelectItem : Event("select_item")

    object OpenApp : Event("app_open")
    object Login : Event("login")
    object Purchase : Event("purchase")
    object Search : Event("search")

    object StartVideo : Event(CommonFirebaseAnalyticsEvent.VIDEO_SESSION_START.asParameter)
    object StopVideo : Event(CommonFirebaseAnalyticsEvent.VIDEO_SESSION_STOP.asParameter)
    object StartVideoError : Event(CommonFirebaseAnalyticsEvent.VIDEO_SESSION_START_ERROR.asParameter)

    /**
     * The pairings do not follow the names one to one: StandbyResume is sent as standby_start, and
     * VideoChunkDownloadFailed below is sent as video_unicast_redir.
     */
    object StandbyResume : Event(CommonFirebaseAnalyticsEvent.STANDBY_START.asParameter)
    object StandbyPause : Event(CommonFirebaseAnalyticsEvent.STANDBY_PAUSE.asParameter)

    object VideoSessionExtend : Event(CommonFirebaseAnalyticsEvent.VIDEO_SESSION_EXTEND.asParameter)
    object VideoMulticastFallback : Event(CommonFirebaseAnalyticsEvent.VIDEO_MULTICAST_FALLBACK.asParameter)
    object VideoChunkDownloadFailed : Event(CommonFirebaseAnalyticsEvent.VIDEO_UNICAST_REDIR.asParameter)
    object VideoQualityChange : Event(CommonFirebaseAnalyticsEvent.VIDEO_QUALITY_CHANGE.asParameter)
}
