/*
 * Starts playback on a connected cast device for live, catch-up, recorded or VOD content. play
 * checks the connection and closes the previous server video session. It then looks up a title and
 * image according to the video type and asks the API for a player configuration, which opens a new
 * video session. With the playlist URL, session URL and headers from PlayerService, onReady
 * records mediaInfo and sends a CastPayload to castController. mediaInfo is the shared state:
 * onReady sets it, and the disconnect listener closes its session and clears it.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.vod.VodService
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import io.github.aakira.napier.Napier
import kotlinx.coroutines.launch

class CastInteractorImpl(
    private val vodService: VodService,
    private val playerService: PlayerService,
    private val channelRepository: ChannelRepository,
    private val programmeRepository: ProgrammeRepository,
    private val apiClientService: ApiClientService
) : CastInteractor {
    companion object {
        /**
         * Passed as the os argument of the player configuration request.
         */
        private const val CAST_TYPE_CHROMECAST = "chromecast"
    }

    /**
     * Media of the latest play that reached onReady; its videoSessionId is what gets closed when a
     * new play starts or the device disconnects.
     */
    private var mediaInfo: CastInteractor.CastMediaInfo? = null
    /**
     * Session removals are launched here on the main dispatcher; the showError override only logs,
     * so such errors go no further than the log.
     */
    private val castScope = object : BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {
        override fun showError(error: Throwable) {
            log(error.toString())
        }
    }

    override val castStateSubject = CastStateSubject()

    override var castController: CastControllerBase? = null
        set(value) {
            // The null initializer assigns the backing field directly, so this setter never runs
            // during construction, before the castStateListener declared further down exists.
            value?.castStateListener = castStateListener
            field = value
        }
    override val castMedia: CastInteractor.CastMediaInfo?
        get() = mediaInfo

    /**
     * False while no controller is set, which makes play fail early.
     */
    override val connected: Boolean
        get() = castController?.connected ?: false
    override val castName: String?
        get() = castController?.castName

    /**
     * Returns at once; the removal request runs later in castScope, so callers never wait for it
     * or see its result.
     */
    private fun closeVideoSession(videoSessionId: String) {
        castScope.launch {
            apiClientService.removeVideoSession(videoSessionId)
        }
    }

    private val castStateListener = object : CastStatusListener {
        override fun onDisconnected() {
            // Clearing mediaInfo after closing stops a later play from closing the same session a
            // second time.
            mediaInfo?.videoSessionId?.let {
                closeVideoSession(it)
            }
            mediaInfo = null
            log("cast finished")
            castStateSubject.notifyOnCastDisconnected()
        }

        override fun onConnected() {
            castStateSubject.notifyOnCastConnected()
        }
    }

    /**
     * Fails with a bare Exception when not connected, with the configuration error when no session
     * could be opened, or with any exception thrown while collecting data or in onReady; succeeds
     * once the payload has been passed to the controller.
     */
    override suspend fun play(
        productUuid: String,
        type: PlayerVideoType,
        programId: String?,
        trailerId: String?
    ): Result<Unit> {
        if (!connected) {
            log("Not connected")
            return Result.failure(Exception())
        }
        // mediaInfo is not cleared here; onReady replaces it once the new session is ready.
        mediaInfo?.videoSessionId?.let {
            log("Cleared previous session $it")
            closeVideoSession(it)
        }
        log("play $productUuid/$programId/$type inter $this ctrl $castController")
        // any failure while preparing or starting playback is reported to the caller
        var startedVideoSessionId: String? = null
        // runCatching also catches CancellationException, so a cancelled play comes back as a
        // failure instead of being rethrown.
        runCatching {
            log("get data")
            val title: String?
            val imageUrl: String?

            when (type) {
                // Channel or logo lookup failures leave title or image null instead of failing the
                // play.
                PlayerVideoType.LIVE,
                PlayerVideoType.CATCHUP,
                PlayerVideoType.NPVR -> {
                    title = getChannel(productUuid).getOrNull()?.title
                    imageUrl = playerService.getChannelLogoUrl(productUuid).getOrNull()
                }
                PlayerVideoType.VOD -> {
                    val vodDetails = getVodDetails(productUuid).getOrNull()
                    title = vodDetails?.title
                    imageUrl = vodDetails?.images?.posterUrl
                }
                else -> {
                    title = ""
                    imageUrl = null
                }
            }

            log("get configuration")
            // epgId is sent only for CATCHUP; a LIVE play with a programId sends null.
            val playerConfiguration =
                getConfigurationAndStartVideoSession(
                    productUuid,
                    type,
                    if (type == PlayerVideoType.CATCHUP) programId else null,
                    CAST_TYPE_CHROMECAST,
                    trailerId
                )

            // This return leaves play from inside the lambda and skips onFailure, which is fine
            // because no session id has been recorded yet.
            playerConfiguration.exceptionOrNull()?.let {
                return Result.failure(it)
            }

            val currentVideoSessionId =
                playerConfiguration.getOrNull()?.videoSession?.videoSessionId.orEmpty()
            // Recorded before the next calls so onFailure can close this session if any of them
            // fails.
            startedVideoSessionId = currentVideoSessionId

            log("get playlistUrl")
            // Playlist URL, session URL and headers stay wrapped in Result; a failure in any of
            // them only surfaces as a throw when onReady unwraps it.
            val playlistUrl =
                getPlaylistUrl(productUuid, type, currentVideoSessionId)

            val videoSessionUrl =
                getVideoSessionUrl(currentVideoSessionId)

            log("get headers")
            val headers =
                getPlayerHeaders()

            onReady(
                productUuid,
                title,
                playerConfiguration,
                playlistUrl,
                headers,
                imageUrl,
                type,
                videoSessionUrl,
                programId
            )
        }.onFailure {
            // a session started for this failed play is closed, as the server would keep it open
            startedVideoSessionId?.let(::closeVideoSession)
            return Result.failure(it)
        }
        return Result.success(Unit)
    }

    private suspend fun getChannel(channelUuid: String) =
        channelRepository.getChannel(channelUuid)

    private suspend fun getVodDetails(uuid: String) =
        vodService.getVodDetails(uuid)

    private suspend fun getProgrammeDetails(programmeUuid: String) =
        programmeRepository.getProgrammeDetails(programmeUuid)

    private suspend fun getConfigurationAndStartVideoSession(
        productUuid: String,
        type: PlayerVideoType,
        epgId: String?,
        os: String,
        trailerId: String?
    ) =
        apiClientService.getPlayerConfiguration(
            productUuid,
            type.apiVideoTypeName,
            epgId,
            trailerId,
            null,
            os
        )

    private suspend fun getPlaylistUrl(
        productUuid: String,
        type: PlayerVideoType,
        videoSessionId: String
    ) = playerService.getPlaylistUrl(productUuid, type, videoSessionId)

    private suspend fun getVideoSessionUrl(videoSessionId: String) =
        playerService.getVideoSessionUrl(videoSessionId)

    private suspend fun getPlayerHeaders() =
        playerService.getPlayerHeaders()

    private fun onReady(
        productUuid: String,
        title: String?,
        playerConfiguration: Result<PlayerConfiguration>,
        playlistUrl: Result<String>,
        headers: Result<HashMap<String, String>>,
        imageUrl: String?,
        type: PlayerVideoType,
        videoSessionUrl: Result<String>,
        programmeUuid: String?
    ) {
        // Unwrapped only to throw early, so mediaInfo is never set when the session URL or headers
        // failed.
        videoSessionUrl.getOrThrow()
        headers.getOrThrow()
        mediaInfo =
            CastInteractor.CastMediaInfo(
                playbackUuid = programmeUuid ?: productUuid,
                mediaTitle = title.orEmpty(),
                playlistUrl = playlistUrl.getOrThrow(),
                imageUrl,
                videoSessionId =
                playerConfiguration.getOrThrow().videoSession.videoSessionId
            )
        log("data ready mediaInfo $mediaInfo")
        playlistUrl.getOrThrow()

        val playlistUrl =
            playlistUrl.getOrThrow()

        // Start position is half the session's remaining time: till 7200 and now 3600 leave 3600,
        // so seekMs is 3600 / 2 * 1000 = 1,800,000 ms.
        val secondsLeftInSession =
            playerConfiguration.getOrThrow().videoSession.till - playerConfiguration.getOrThrow().videoSession.now

        val videoSessionUrl =
            videoSessionUrl.getOrThrow()
        mediaInfo?.let { cml ->
            playlistUrl.let { plUrl ->
                val seekMs = secondsLeftInSession / 2 * 1000
                // The same session URL fills two payload positions; with no controller nothing is
                // sent.
                castController?.playVideo(
                    CastPayload(
                        plUrl,
                        headers.getOrThrow(),
                        type,
                        videoSessionUrl,
                        seekMs.toInt(),
                        videoSessionUrl,
                        LibConfig.isInDebugConfig
                    )
                )
            }
        }

    }

    /**
     * Prefixes the tag and this instance, so logs from separate interactors can be told apart.
     */
    infix fun log(message: String) = Napier.d("CCASTinteractor $this: $message", null, null)
}
