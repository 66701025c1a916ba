/*
 * Routes each playlist request by playback kind to the API client. It always strips the multicast
 * URL for catch-up and NPVR, and strips it for live channels only on Android and iOS. VOD results
 * are passed through as the API returns them. NONE never reaches the API.
 */
package co.dalmelor.ott.service.playlist

import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType

class PlaylistServiceImpl(
    private val apiClientService: ApiClientService,
    private val platform: Platform
) : PlaylistService {

    override suspend fun getPlaylist(
        productUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<PlayerPlaylist?> {
        // The when is exhaustive over the enum, so a new PlayerVideoType value will not compile
        // until it is routed here.
        return when (type) {
            PlayerVideoType.LIVE -> getPlaylistForChannel(productUuid, type, videoSessionId)
            PlayerVideoType.CATCHUP,
            PlayerVideoType.NPVR,
            -> getPlaylistForPastProgramme(productUuid, type, videoSessionId)

            PlayerVideoType.VOD -> getPlaylistForVod(productUuid, type, videoSessionId)
            // With no playback kind there is nothing to fetch, so this returns a success holding
            // null without any network call.
            PlayerVideoType.NONE -> Result.success(null)
        }
    }

    /**
     * Sends the enum constant name, for example "LIVE", as the video type. This differs from the
     * VOD path, which sends apiVideoTypeName.
     */
    private suspend fun getPlaylistForChannel(
        channelUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<PlayerPlaylist?> {
        // On Android and iOS the multicast URL is removed from the response before returning
        return apiClientService.getPlayerPlaylist(channelUuid, type.name, videoSessionId).let {
            // On every other platform the playlist keeps its multicast URL.
            when (platform) {
                Platform.ANDROID, Platform.IOS -> removeMulticastUrl(it)
                else -> it
            }
        }
    }

    private suspend fun getPlaylistForPastProgramme(
        channelUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<PlayerPlaylist?> {
        // The multicast URL is removed from the response before returning
        return apiClientService.getPlayerPlaylist(channelUuid, type.name, videoSessionId).run {
            // The video type sent here is "CATCHUP" or "NPVR", taken from type.name.
            removeMulticastUrl(this)
        }
    }

    private suspend fun getPlaylistForVod(
        productUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<PlayerPlaylist?> {
        // Uses apiVideoTypeName, so the API receives "vod" rather than "VOD".
        return apiClientService.getPlayerPlaylist(productUuid, type.apiVideoTypeName, videoSessionId)
    }

    /**
     * Mutates the playlist's source in place and returns the same Result object. A failure, a null
     * playlist or a null source leaves it untouched.
     */
    private fun removeMulticastUrl(
        result: Result<PlayerPlaylist?>
    ): Result<PlayerPlaylist?> {
        val playlist = result.getOrNull()
        playlist?.source?.multicast = null
        return result
    }
}
