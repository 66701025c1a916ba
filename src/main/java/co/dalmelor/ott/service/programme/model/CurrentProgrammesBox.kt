/*
 * Holds one channel's current programmes, decoded from JSON with the keys channel_uuid and
 * programs.
 */
package co.dalmelor.ott.service.programme.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If programs is missing, it decodes as an empty list, but channel_uuid must be present.
 */
@Serializable
data class CurrentProgrammesBox (
    @SerialName("channel_uuid") val channelUuid: String,
    @SerialName("programs") val programmes: List<Programme> = emptyList()
)
