/*
 * Gives the player one facade that hands each request to an API client, a player client, or the
 * channel and programme repositories, and returns their Result. A video session id goes back to
 * several calls, which ping the session, fetch its playlist or playlist URL, get its URL and stop
 * it. Headers and cookies come from the player client, channel logos and programmes from the
 * repositories, and watching time and episode queues from the API client. The class keeps no state
 * of its own beyond the injected collaborators.
 */
package co.dalmelor.ott.service.player

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.client.player.PlayerClientService
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import io.ktor.http.Url

internal class PlayerServiceImpl(
    private val apiClientService: ApiClientService,
    private val playerClientService: PlayerClientService,
    private val channelRepository: ChannelRepository,
    private val programmeRepository: ProgrammeRepository
) : PlayerService {

    /**
     * Only the type is converted, to its apiVideoTypeName string. The programme id, trailer id and
     * NPVR flag are passed on as given, nulls included.
     */
    override suspend fun getConfigurationAndStartVideoSession(
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?
    ): Result<PlayerConfiguration> {
        return apiClientService.getPlayerConfiguration(
            productUuid,
            type.apiVideoTypeName,
            programmeUuid,
            trailerId,
            isNpvr
        )
    }

    override suspend fun pingVideoSession(videoSessionId: String): Result<VideoSessionPingResponse> {
        return apiClientService.pingVideoSession(videoSessionId)
    }

    override suspend fun getPlaylist(
        productUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<PlayerPlaylist> {
        return apiClientService.getPlayerPlaylist(productUuid, type.apiVideoTypeName, videoSessionId)
    }

    /**
     * Unlike getPlaylist, this passes the PlayerVideoType itself to the player client rather than
     * its API name.
     */
    override suspend fun getPlaylistUrl(
        productUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ): Result<String> {
        return playerClientService.getPlayerPlaylistUrl(productUuid, type, videoSessionId)
    }

    override suspend fun getVideoSessionUrl(videoSessionId: String): Result<String> {
        return playerClientService.getVideoSessionUrl(videoSessionId)
    }

    override suspend fun stopVideoSession(videoSessionId: String): Result<Unit> {
        return apiClientService.removeVideoSession(videoSessionId)
    }

    override suspend fun getPlayerHeaders(): Result<HashMap<String, String>> {
        // Copies the header map into a new HashMap to fit the declared return type. A failure
        // passes through map unchanged.
        return playerClientService.getPlayerHeaders().map { HashMap(it) }
    }

    override suspend fun getPlayerCookies(url: Url): Result<Set<PlayerCookie>> {
        return playerClientService.getPlayerCookies(url)
    }

    override suspend fun getChannelLogoUrl(channelUuid: String?): Result<String?> {
        // A null channel id gives success(null) without touching the repository.
        if (channelUuid == null)
            return Result.success(null)

        // A missing channel, images or logo all give success(null), while a failed lookup stays a
        // failure.
        return channelRepository.getChannel(channelUuid).mapCatching { it?.images?.logoUrl }
    }

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return programmeRepository.getProgramme(programmeUuid)
    }

    override suspend fun getCurrentProgramme(channelUuid: String): Result<Programme> {
        // The time is read at each call, so the programme returned can change as time passes.
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, TimeProvider.getServerDate())
    }

    override suspend fun getWatchingTime(productUuid: String): Result<ContinueWatchingSingle> {
        return apiClientService.getWatchingTime(productUuid)
    }

    /**
     * The time value goes to the API unchanged, with no check of its sign or units.
     */
    override suspend fun updateWatchingTime(productUuid: String, time: Int): Result<Unit> {
        return apiClientService.updateWatchingTime(productUuid, time)
    }

    override suspend fun getEpisodesQueue(episodeUuid: String): Result<EpisodesQueue> {
        return apiClientService.getEpisodesQueue(episodeUuid)
    }
}
