/*
 * Lists the VOD content kinds and converts them to and from lowercase strings, mapping
 * unrecognised input to UNKNOWN.
 */
package co.dalmelor.ott.service.vod.model

enum class VodType {
    MOVIE,
    SERIES,
    KIDS,
    VOD,
    EPISODE,
    SEASON,
    MORE,
    ADD_TO_FAVOURITES,
    UNKNOWN;

    companion object {

        /**
         * The input is uppercased before lookup, so "movie" gives MOVIE; any name that valueOf
         * rejects falls back to UNKNOWN.
         */
        fun fromRawType(typeRaw: String) = try {
            VodType.valueOf(typeRaw.uppercase())
        } catch (throwable: Throwable) {
            UNKNOWN
        }
    }

    /**
     * For example, ADD_TO_FAVOURITES becomes add_to_favourites.
     */
    val asParameter: String
        get() = name.lowercase()
}
