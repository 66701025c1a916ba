/*
 * Holds the literal request parameter names the API layer sends, so callers share one spelling
 * instead of repeating strings. Each value goes over the wire verbatim, so its exact spelling and
 * case must match what the server expects. The values mix camelCase, snake_case and upper case.
 */
package co.dalmelor.ott.service.api.parameter

internal object CommonTargetParameters {
    const val CONTEXT = "context"
    const val PACKAGE_ID = "packageId"
    const val LANGUAGE = "language"
    const val PLATFORM = "platform"
    /**
     * The constant name and the wire name differ here: MAX_RESULTS is sent as limit.
     */
    const val MAX_RESULTS = "limit"
    const val FIRST_RESULT = "firstResult"
    const val ORDER = "order"
    const val ORDER_DIRECTION = "orderDir"
    const val CHANNEL = "channel"
    const val GENRE_ID = "genre_id"
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val STB_ID = "stbid"
    /**
     * TYPE and REMINDER_TYPE hold the same string, type, so both produce the same parameter name.
     * Editing one of them does not change the other.
     */
    const val TYPE = "type"
    const val TIME = "time"
    const val OFFSET = "offset"
    const val NO_VOD = "noVod"
    const val SUBTYPE = "subtype"
    /**
     * The constant name and the wire name differ here as well: QUERY is sent as the single letter
     * q.
     */
    const val QUERY = "q"
    const val CHANNEL_UUID = "channelUuid"
    const val INTENT = "intent"
    const val SYSTEM = "system"
    const val VERSION_CODE = "versionCode"
    const val VERSION_NAME = "versionName"
    const val PIN = "pin"
    const val OLD_PIN = "old_pin"
    const val PIN_CONFIRMATION = "pin_confirmation"
    const val DVR_ID = "dvrid"
    const val VIDEO_ID = "videoId"
    const val PROMOTION_ID = "promotion_id"
    const val KEYWORD = "keyword"
    const val SINCE = "since"
    const val TILL = "till"
    const val LIVE_ID = "liveId"
    const val FAVOURITE = "FAVOURITE"
    const val NEW = "new"
    const val LIVE = "LIVE"
    const val NPVR = "npvr"
    const val VIDEO_SESSION_ID = "videoSessionId"
    const val ITEM_TYPE = "itemType"
    const val ITEM_ID = "itemId"
    const val CAST_TYPE = "cast"
    const val SN = "SN"
    const val ESN = "ESN"
    const val GENRE = "genre"
    const val PRODUCT_UUID = "productUuid"
    const val SERIAL_NUMBER = "serialNumber"
    const val ID_TOKEN = "id_token"
    const val PROGRAM_ID = "programId"
    const val PROGRAM_UUID = "program_uuid"
    const val RATING = "rating"
    const val PRICES_BY_PAYMENT_METHODS = "pricesByPaymentMethods"
    const val HIDE = "hide"
    const val DATE = "date"
    const val EMAIL = "email"
    const val UID = "uid"
    const val TOKEN = "token"
    const val OFFER_ID = "offer_id"
    const val OFFSET_IN_MINUTES = "offset_in_minutes"
    const val REMINDER_TYPE = "type"
    const val REMINDER_PRODUCT_UUID = "product_uuid"
}
