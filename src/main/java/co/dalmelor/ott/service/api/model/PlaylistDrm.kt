/*
 * Holds a playlist's DRM entries under uppercase JSON keys, each null when absent. FAIRPLAY
 * decodes into an object, the others into strings.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistDrm(
    @SerialName("PLAYREADY") val playready: String? = null,
    @SerialName("WIDEVINE") val widevine: String? = null,
    @SerialName("FAIRPLAY") val fairplay: Fairplay? = null,
)
