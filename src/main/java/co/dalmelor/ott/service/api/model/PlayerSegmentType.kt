/*
 * Lists the known segment types and maps a raw string to one of them, ignoring case.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.util.logging.Log

enum class PlayerSegmentType {
    INTRO,
    NEXT_EPISODE;

    companion object {
        fun from(rawSegmentType: String): PlayerSegmentType? {
            return try {
                // Uppercasing makes "intro" match INTRO. An unknown name throws, is logged and
                // yields null.
                PlayerSegmentType.valueOf(rawSegmentType.uppercase())
            } catch (e: Exception) {
                Log.e("", e)
                null
            }
        }
    }
}
