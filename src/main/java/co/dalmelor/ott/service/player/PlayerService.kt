/*
 * Declares the suspend calls the player uses to fetch programmes, episode queues, playlists,
 * configuration, cookies, headers and watch progress, and to drive a video session. Every call
 * returns a Kotlin Result, so callers must check for failure before using the value.
 */
package co.dalmelor.ott.service.player

import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.programme.model.Programme

import io.ktor.http.Url

interface PlayerService {
    suspend fun getProgramme(programmeUuid: String): Result<Programme>
    suspend fun getCurrentProgramme(channelUuid: String): Result<Programme>
    suspend fun getEpisodesQueue(episodeUuid: String): Result<EpisodesQueue>
    suspend fun getVideoSessionUrl(videoSessionId: String): Result<String>
    /**
     * getPlaylist, getPlaylistUrl, getVideoSessionUrl, pingVideoSession and stopVideoSession all
     * need a videoSessionId that the caller already holds.
     */
    suspend fun getPlaylist(productUuid: String, type: PlayerVideoType, videoSessionId: String): Result<PlayerPlaylist>
    suspend fun getPlaylistUrl(productUuid: String, type: PlayerVideoType, videoSessionId: String): Result<String>
    /**
     * programmeUuid, trailerId and isNpvr are nullable, so callers may leave out any of them.
     */
    suspend fun getConfigurationAndStartVideoSession(
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?
    ): Result<PlayerConfiguration>
    suspend fun pingVideoSession(videoSessionId: String): Result<VideoSessionPingResponse>
    suspend fun stopVideoSession(videoSessionId: String): Result<Unit>
    /**
     * Accepts a null channelUuid, and even a successful result may hold a null URL.
     */
    suspend fun getChannelLogoUrl(channelUuid: String?): Result<String?>
    suspend fun getPlayerCookies(url: Url): Result<Set<PlayerCookie>>
    suspend fun getPlayerHeaders(): Result<HashMap<String, String>>
    suspend fun getWatchingTime(productUuid: String): Result<ContinueWatchingSingle>
    suspend fun updateWatchingTime(productUuid: String, time: Int): Result<Unit>
}
