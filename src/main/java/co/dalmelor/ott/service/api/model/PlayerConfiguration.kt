/*
 * Holds the player settings decoded from JSON with kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "movieEndMargin" and "multicast" fill movieEndOffset and multicastSettings.
 * Missing seekAvailable, multicast, segments or maxBitrate keys take their defaults, and
 * maxBitrate stays mutable after decoding.
 */
@Serializable
data class PlayerConfiguration(
    val videoSession: VideoSession,
    val seekAvailable: Boolean = false,
    @SerialName("movieEndMargin")
    val movieEndOffset: Int,
    val tracking: Tracking,
    val startOver: StartOver?,
    val videoId: Long?,
    @SerialName("multicast") val multicastSettings: MulticastSettings? = MulticastSettings(),
    val segments: List<PlayerSegment> = emptyList(),
    var maxBitrate: Int? = null
)
