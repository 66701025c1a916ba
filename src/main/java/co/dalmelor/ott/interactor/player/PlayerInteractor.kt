/*
 * Declares the player's contract for video sessions and the data around playback. A session is
 * started by fetching its configuration, then addressed by id to be pinged or stopped. Separate
 * lookups cover VOD details, episode queues, programmes, channels, channel logos and watching
 * time. Suspending calls report their outcome through Result, and several success values are
 * nullable, so callers must handle both failure and an empty success.
 */
package co.dalmelor.ott.interactor.player

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.player.model.PlayerConfigurationData
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.MovieDetails

/**
 * Interface responsible for providing player interaction methods
 * */
interface PlayerInteractor {

    val accountSystem: AccountSystem?
    val accountType: AccountType?

    suspend fun reloadSubscrierLocalActive()

    /**
     * programmeUuid, trailerId and isNpvr are null when they do not apply.
     */
    suspend fun getConfigurationAndStartVideoSession(
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?
    ): Result<PlayerConfigurationData>

    /**
     * Both ping and stop address a session only by its id string, so the caller has to keep that
     * id for as long as the session is in use.
     */
    suspend fun pingVideoSession(videoSessionId: String): Result<VideoSessionPingResponse>

    suspend fun stopVideoSession(videoSessionId: String): Result<Unit>

    /**
     * Neither suspends nor returns anything, so the caller gets no outcome back from handing over
     * the command.
     */
    fun offerPlayCommand(commandParameters: PlayCommandParameters)

    fun sendReadyForGetInitialPlaybackData()

    /**
     * A successful Result may still hold null, which callers must handle apart from a failure.
     */
    suspend fun getVodDetails(uuid: String): Result<MovieDetails?>

    /**
     * The episode id may itself be null, and so may the queue inside a successful Result.
     */
    suspend fun getEpisodesQueue(episodeUuid: String?): Result<EpisodesQueue?>

    suspend fun getProgramme(programmeUuid: String): Result<Programme>

    suspend fun getChannel(channelUuid: String): Result<Channel?>

    /**
     * Success can still carry a null URL, so the logo cannot be assumed present.
     */
    suspend fun getChannelLogoUrl(channelUuid: String): Result<String?>

    suspend fun getWatchingTime(productUuid: String): Result<ContinueWatchingSingle?>


    suspend fun updateWatchingTime(productUuid: String, time: Int): Result<Unit>
}
