/*
 * Shared numeric and string settings: cache size caps, refresh and polling intervals, player
 * timing and a preference key, with most names carrying their unit.
 */
package co.dalmelor.ott.di

object DIConstants {

    // Common
    const val SUPPORTED_API_VERSION_MAJOR = 4
    const val SUPPORTED_API_VERSION_MINOR = 0

    const val MAX_CHANNELS_CACHE_SIZE = 500
    const val MAX_GENRES_CACHE_SIZE = 15
    const val MAX_FAVOURITES_CACHE_SIZE = 500
    const val MAX_PROGRAMMES_CACHE_SIZE = 5
    const val MAX_RECORDINGS_CACHE_SIZE = 1000

    const val REFRESH_CONTENT_IN_MINUTES = 30
    const val IN_MEMORY_PROMOTION_CACHE_VALIDITY_IN_MINUTES = 10

    const val CLIENT_ZONE_URL_ADDRESS = "https://client-zone.example"

    // Player
    const val PLAYER_CONTROLS_TIMEOUT_IN_SECONDS = 5.0
    /**
     * Units differ by constant: these are milliseconds as Long, while PLAYER_CONTROLS_TIMEOUT is a
     * Double in seconds.
     */
    const val PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS = 28000L

    // Preferences
    const val LANGUAGE_PREFERENCES = "language"

    const val SECTIONS_UPDATE_INTERVAL_IN_MILLISECONDS = 30000L
    const val CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS = 5000L

    const val EPG_TIME_SEGMENT_LENGTH_IN_MINUTES = 30
    const val EPG_TIME_SEGMENT_CHECK_INTERVAL_IN_MILLISECONDS = 30000L
    /**
     * Unlike the intervals around it, this name states no unit.
     */
    const val CHANNEL_CACHE_DOWNLOAD_THROTTLE = 5L

    const val REMIND_MINUTES_BEFORE = 5
}
