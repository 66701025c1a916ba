/*
 * Represents one playback tracking event with its type, session offset and optional track offset
 * and bitrate, and renders it either as compact comma-separated text or as a readable description.
 */
package co.dalmelor.player.tracking

import java.util.Date

class Event(val type: Type, private val sessionOffset: Long, private val trackOffset: Long? = null, private val bitrate: Int? = null) {

    companion object {
        private const val DEFAULT_SERIALIZED_LENGTH = 32
    }

    enum class Type {
        PLAYING, BUFFERING, PAUSED, SEEKING, TRACK_CHANGED, COMPLETE, STOPPED, CLOSED, ERROR;
    }

    /**
     * Writes the type's ordinal, not its name, so reordering Type changes the output; null fields
     * leave empty slots, e.g. PAUSED, 12, null, 800 gives "2,12,,800".
     */
    override fun toString() = StringBuilder(DEFAULT_SERIALIZED_LENGTH).apply {
        append(type.ordinal)
        append(",")
        append(sessionOffset)
        append(",")
        trackOffset?.let { append(it) }
        append(",")
        bitrate?.let { append(it) }
    }.toString()

    /**
     * Same layout as toString but with the type's name, so that example reads "PAUSED,12,,800".
     */
    fun describe() = StringBuilder(DEFAULT_SERIALIZED_LENGTH).apply {
        append(type)
        append(",")
        append(sessionOffset)
        append(",")
        trackOffset?.let {
            append(it)
            // if trackOffset is seconds from the epoch
            if (trackOffset > 3600 * 24) {
                // 3600 * 24 is 86400, one day in seconds; an offset of 90000 is written as 90000,
                // then "=", then the date of 90000000 milliseconds.
                append("=")
                append(Date(trackOffset * 1000))
            }
        }
        append(",")
        bitrate?.let {
            append(it)
        }
    }.toString()
}
