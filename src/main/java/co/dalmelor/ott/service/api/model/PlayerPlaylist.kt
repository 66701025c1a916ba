/*
 * Holds a channel's playback payload, decoded with kotlinx.serialization from snake_case JSON
 * keys.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take their defaults, but sources and drm have none, so decoding fails when either is
 * missing, though an explicit null is accepted.
 */
@Serializable
data class PlayerPlaylist(
    @SerialName("channel_uuid")
    val channelUuid: String? = null,
    @SerialName("audio_only")
    val audioOnly: Boolean? = false,
    @SerialName("use_watermark")
    val canUseWatermark: Boolean? = false,
    @SerialName("sources")
    val source: PlaylistSource?,
    val drm: PlaylistDrm?,
    val subtitles: List<Subtitle>? = emptyList()
)
