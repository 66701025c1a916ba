package co.dalmelor.player.model

/**
 * Every field has a default, so PlaybackOptions() means all flags off, all values null and
 * threshold 0.0.
 */
data class PlaybackOptions constructor(
    val isStartOverEnabled: Boolean = false,
    val videoSessionId: String? = null,
    val localContentUrl: String? = null,
    val isMulticastEnabled: Boolean = false,
    val maxBitrate: Int? = null,
    val isSeekAvailable: Boolean = false,
    val threshold: Double = 0.0,
    val canSupportOfflineDrm: Boolean = false
)
