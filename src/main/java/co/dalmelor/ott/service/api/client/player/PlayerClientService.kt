/*
 * Contract for building player playlist and video-session URLs and exposing the headers and
 * cookies a player needs; every result is wrapped in Result.
 */
package co.dalmelor.ott.service.api.client.player

import co.dalmelor.ott.service.player.model.PlayerVideoType
import io.ktor.http.Url

interface PlayerClientService {

    fun getPlayerPlaylistUrl(productUuid: String, type: PlayerVideoType, videoSessionId: String) : Result<String>

    fun getVideoSessionUrl(videoSessionId: String) : Result<String>

    fun getPlayerHeaders() : Result<Map<String, String>>

    suspend fun getPlayerCookies(url: Url) : Result<Set<PlayerCookie>>
}
