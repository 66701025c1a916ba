/*
 * Defines the parameter keys an event can carry; some are literal strings, others come from
 * CommonFirebaseAnalyticsParam, so VideoSessionId becomes video_session_id.
 */
package co.dalmelor.ott.util.analytics.event

sealed class Param(val name: String) {
    /**
     * Login and Value both produce the key value, so a sink that goes by name treats them alike.
     */
    object Login : Param("value")
    object Value : Param("value")
    object Uuid : Param("item_id")
    object SubUuid : Param(CommonFirebaseAnalyticsParam.SUB_ITEM_ID.asParameter)
    object Title : Param("item_name")
    object SubTitle : Param(CommonFirebaseAnalyticsParam.SUB_ITEM_NAME.asParameter)
    object ContentType : Param("content_type")
    object SearchTerm : Param("search_term")
    object VideoSessionId : Param(CommonFirebaseAnalyticsParam.VIDEO_SESSION_ID.asParameter)
    object VideoSessionException : Param(CommonFirebaseAnalyticsParam.VIDEO_SESSION_EXCEPTION.asParameter)
    object ExtendVideoSession : Param("extend_session")
    object VideoQuality : Param(CommonFirebaseAnalyticsParam.VIDEO_QUALITY.asParameter)
    object ItemVariant : Param("item_variant")
}
