package co.dalmelor.player.model

/**
 * Every field has a default, so PlaybackOptions() means all flags off, all values null and
 * threshold 0.0. contentType, when set, is the MIME type the source is played as; allowUnicast lets
 * the player fall back to unicast by itself when multicast fails.
 */
data class PlaybackOptions constructor(
    val startOver: Boolean = false,
    val videoSessionId: String? = null,
    val localContentUrl: String? = null,
    val isMulticastEnabled: Boolean = false,
    val maxBitrate: Int? = null,
    val seekAvailable: Boolean = false,
    val multicastThreshold: Double = 0.0,
    val canSupportOfflineDrm: Boolean = false,
    val contentType: String? = null,
    val allowUnicast: Boolean = false,
    val shouldForceSoftwareDecoder: Boolean = false
)
