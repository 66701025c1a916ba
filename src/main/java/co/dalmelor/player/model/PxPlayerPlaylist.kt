/*
 * Groups a channel's stream URLs, DRM fields, subtitles and flags in one value.
 */
package co.dalmelor.player.model

/**
 * channelUuid, hlsUrl, dashUrl, playready, widevine and fairplay have no defaults, so callers must
 * pass them, even as null.
 */
data class PxPlayerPlaylist constructor(
    val channelUuid: String?,
    val hlsUrl: String?,
    val dashUrl: String?,
    val fileUrl: String? = null,
    val mohUrls: List<String> = emptyList(),
    val multicastUrl: String? = null,
    val playready: String?,
    val widevine: String?,
    val fairplay: Fairplay?,
    val subtitles: List<Subtitle>? = emptyList(),
    val audioOnly: Boolean = false,
    val canUseWatermark: Boolean = false
)
