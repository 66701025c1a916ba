/*
 * Pairs a player segment with a mutable lock flag.
 */
package co.dalmelor.ott.service.api.model

data class PlayerSegmentInfo(
    val segment: PlayerSegment
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isLocked: Boolean = false
}
