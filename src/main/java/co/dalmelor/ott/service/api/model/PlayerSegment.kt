/*
 * Describes one timed player segment decoded from JSON. Both times default to zero. type is
 * derived from typeRaw and stays null when the raw value is missing or unrecognized.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PlayerSegment(
    @SerialName("type") val typeRaw: String? = null,
    @SerialName("start_time_in_seconds") val startTimeInSeconds: Int = 0,
    @SerialName("end_time_in_seconds") val endTimeInSeconds: Int = 0,
    @Transient val type: PlayerSegmentType? = typeRaw?.let { PlayerSegmentType.from(it) },
)
