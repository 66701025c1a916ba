/*
 * Serializable video session record whose ping delay is derived from its two time bounds.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSession(
    val now: Long,
    val till: Long,
    val videoSessionId: String,
) {
    /**
     * Half of till minus now, truncated toward zero: now=100, till=161 gives 30; a till earlier
     * than now yields a negative delay.
     */
    val pingDelay: Long
        get() = (till - now) / 2
}
