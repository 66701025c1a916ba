/*
 * Describes a channel's playback sources as lists of Source grouped by streaming format,
 * serialized with kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing format key decodes to an empty list, but an explicit JSON null stays null.
 */
@Serializable
data class PlaylistSource(
    @SerialName("channel_uuid") val channelUuid: String? = null,
    @SerialName("HLS") val hls: List<Source>? = emptyList(),
    @SerialName("DASH") val dash: List<Source>? = emptyList(),
    @SerialName("SS") val ss: List<Source>? = emptyList(),
    @SerialName("FILE") val file: List<Source>? = emptyList(),
    @SerialName("MULTICAST") var multicast: List<Source>? = emptyList()
)
