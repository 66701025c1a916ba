/*
 * Builds the data a player needs to start playback and passes its other calls on to services and
 * repositories. Starting playback first opens a video session through the player service, then
 * fetches the playlist URL, the playlist, the headers and the cookies tied to that session. If any
 * step after the session opens throws, the session is stopped before the error goes on, and
 * runCatching turns it into a failed Result. The two offer methods push values into channel-backed
 * repositories so that listeners elsewhere can react to view readiness and play commands.
 */
package co.dalmelor.ott.interactor.player

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.player.model.PlayerConfigurationData
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.playlist.PlaylistService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.MovieDetails

import io.ktor.http.Url

import java.util.HashMap

/**
 * Most members return the service's Result unchanged; only the session-start path unwraps Results
 * with getOrThrow and wraps them again.
 */
class PlayerInteractorImpl(
    private val playerService: PlayerService,
    private val viewLifecycleRepository: ChannelListenerRepository<Unit>,
    private val playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
    private val playlistService: PlaylistService,
    private val reloadSubscriberLocalActiveInteractor: ReloadSubscriberLocalActiveInteractor,
    private val apiClientService: ApiClientService,
    private val sessionService: SessionService,
    private val channelRepository: ChannelRepository,
) : PlayerInteractor {
    override suspend fun getChannel(channelUuid: String): Result<Channel?> =
        channelRepository.getChannel(channelUuid)

    /**
     * Order matters: getConfig must run first because every later step needs the video session id
     * from the configuration it returns.
     */
    override suspend fun getConfigurationAndStartVideoSession(
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?,
    ): Result<PlayerConfigurationData> = runCatching {
        val config = getConfig(productUuid, type, programmeUuid, trailerId, isNpvr)
        // Only steps after the session exists are inside the try. A failure in getConfig leaves no
        // session to stop and simply becomes a failed Result.
        try {
            val playlistUrl = getPlaylistUrl(productUuid, type, config)
            val playlist = getPlaylist(productUuid, type, config)
            val headers = getHeaders()
            // Cookies are looked up for the playlist URL just fetched, so they match the host the
            // player will request.
            val cookies = getCookies(Url(playlistUrl))
            PlayerConfigurationData(
                config,
                playlistUrl,
                playlist,
                headers,
                cookies,
            )
        } catch (e: Exception) {
            // The stop call's own Result is not checked, so the caller sees the original
            // exception. For example, if getPlaylist fails, the session is stopped and that
            // playlist error is returned.
            playerService.stopVideoSession(config.videoSession.videoSessionId)
            throw e
        }
    }

    /**
     * getOrThrow turns a failed Result into an exception, so the try block above can catch it and
     * close the session.
     */
    private suspend fun getHeaders(): HashMap<String, String> = playerService.getPlayerHeaders().getOrThrow()

    private suspend fun getPlaylistUrl(
        productUuid: String,
        type: PlayerVideoType,
        config: PlayerConfiguration,
    ): String = playerService.getPlaylistUrl(
        productUuid,
        type,
        config.videoSession.videoSessionId,
    ).getOrThrow()

    /**
     * A null playlist is allowed and is passed into the configuration data as it is.
     */
    private suspend fun getPlaylist(
        productUuid: String,
        type: PlayerVideoType,
        config: PlayerConfiguration,
    ): PlayerPlaylist? = playlistService.getPlaylist(
        productUuid,
        type,
        config.videoSession.videoSessionId,
    ).getOrThrow()

    // Cookies are optional: a failed lookup yields an empty set.
    private suspend fun getCookies(url: Url): Set<PlayerCookie> =
        playerService.getPlayerCookies(url).getOrElse { emptySet() }

    /**
     * Opening the session happens here, so a failure is thrown straight to runCatching with
     * nothing to clean up.
     */
    private suspend fun getConfig(
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?,
    ): PlayerConfiguration = playerService.getConfigurationAndStartVideoSession(
        productUuid,
        type,
        programmeUuid,
        trailerId,
        isNpvr,
    ).getOrThrow()

    override suspend fun stopVideoSession(videoSessionId: String): Result<Unit> =
        playerService.stopVideoSession(videoSessionId)

    override suspend fun pingVideoSession(videoSessionId: String): Result<VideoSessionPingResponse> =
        playerService.pingVideoSession(videoSessionId)

    override suspend fun getChannelLogoUrl(channelUuid: String): Result<String?> =
        playerService.getChannelLogoUrl(channelUuid)

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> =
        playerService.getProgramme(programmeUuid)

    override suspend fun getVodDetails(uuid: String): Result<MovieDetails> = apiClientService.getVodDetails(uuid)

    override fun sendReadyForGetInitialPlaybackData() {
        // Unit carries no data; the offer itself signals that the view is ready for initial
        // playback data.
        viewLifecycleRepository.offerValue(Unit)
    }

    override fun offerPlayCommand(commandParameters: PlayCommandParameters) {
        // The parameters are not checked here; consumers of the repository interpret them.
        playCommandRepository.offerValue(commandParameters)
    }

    override suspend fun getWatchingTime(productUuid: String): Result<ContinueWatchingSingle> =
        playerService.getWatchingTime(productUuid)

    override suspend fun updateWatchingTime(productUuid: String, time: Int): Result<Unit> =
        playerService.updateWatchingTime(productUuid, time)

    override suspend fun getEpisodesQueue(episodeUuid: String?): Result<EpisodesQueue?> =
        episodeUuid?.let { playerService.getEpisodesQueue(it) } ?: Result.success(null)

    override suspend fun reloadSubscrierLocalActive() {
        reloadSubscriberLocalActiveInteractor.reloadSubscriberLocalActive()
    }

    /**
     * The value is read from the session service on every access, not cached, so it follows
     * account changes.
     */
    override val accountType: AccountType?
        get() = sessionService.accountType

    override val accountSystem: AccountSystem?
        get() = sessionService.accountSystem
}
