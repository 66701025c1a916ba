package co.dalmelor.player.model

/**
 * Fields without defaults must be passed explicitly, even as null; subtitles can be null as well
 * as empty.
 */
data class PxPlayerPlaylist constructor(
    val channelUuid: String?,
    val hlsUrl: String?,
    val dashUrl: String?,
    val fileUrl: String? = null,
    val dvbUrisList: List<String> = emptyList(),
    val multicastUrl: String? = null,
    val playreadyDrmLicence: String?,
    val widevineDrmLicence: String?,
    val fairplayDrmLicence: Fairplay?,
    val subtitles: List<Subtitle>? = emptyList(),
    val isAudioOnly: Boolean = false,
    val useWatermark: Boolean = false
)
