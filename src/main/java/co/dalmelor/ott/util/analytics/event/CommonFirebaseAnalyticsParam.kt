/*
 * Holds custom parameter keys; asParameter lowercases each name, so SUB_ITEM_ID becomes
 * sub_item_id.
 */
package co.dalmelor.ott.util.analytics.event

enum class CommonFirebaseAnalyticsParam {
    VIDEO_SESSION_ID,
    VIDEO_SESSION_EXCEPTION,
    VIDEO_QUALITY,
    SUB_ITEM_ID,
    SUB_ITEM_NAME,
    ;

    val asParameter: String
        get() = name.toLowerCase()
}
