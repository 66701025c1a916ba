/*
 * Fetches a playlist for a product, playback kind and session; a success may carry no playlist.
 */
package co.dalmelor.ott.service.playlist

import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType

interface PlaylistService {
    suspend fun getPlaylist(productUuid: String, type: PlayerVideoType, videoSessionId: String): Result<PlayerPlaylist?>
}
