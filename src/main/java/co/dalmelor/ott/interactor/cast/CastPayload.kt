/*
 * Serializable description of what to load on a cast device, including optional request headers
 * and video-session ping and stop settings.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.service.player.model.PlayerVideoType
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class CastPayload(
    val playlistUrl: String,
    val headers: HashMap<String, String>?,
    val type: PlayerVideoType,
    val videoSessionPingUrl: String,
    val videoSessionPingDelay: Int,
    val videoSessionStopUrl: String,
    val debug: Boolean
) {
    /**
     * Encodes with the default Json instance, so null headers are written as null.
     */
    fun toJson() = Json.encodeToString(this)
}
