/*
 * Runs a player screen: once a view is attached it wires the view's playback, close, episode-queue
 * and appear/disappear callbacks, and registers for programme details. While the view is visible,
 * play commands arrive through an async listener; their parameters are written onto the view, and
 * later steps such as loadPlayback, metadata and queue buttons read them back from there. Starting
 * playback first stops any running session, then either hands the product to cast or has a
 * per-view VideoSessionHandler fetch a configuration, start pinging and adjust the config before
 * the view plays it. Resume positions are read when playback starts and saved when the view
 * disappears or closes, but only for VOD that is not a trailer, catchup and NPVR.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.cast.CastInteractor
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.player.PlayerInteractor
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.model.EpisodeQueueItem
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.channel.model.ChannelContext
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.player.model.PlayerVideoType.CATCHUP
import co.dalmelor.ott.service.player.model.PlayerVideoType.LIVE
import co.dalmelor.ott.service.player.model.PlayerVideoType.NONE
import co.dalmelor.ott.service.player.model.PlayerVideoType.NPVR
import co.dalmelor.ott.service.player.model.PlayerVideoType.VOD
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.extension.nullWhenFalse
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.StringKey.PLAYER__UNAVAILABLE_CHANNEL
import co.dalmelor.ott.vectra.string.StringKey.PLAYER__UNAVAILABLE_PRODUCT
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.player.BasePlayerNavigator
import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListenerImpl

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.direct
import org.kodein.di.instance

abstract class MultiplatformBasePlayerPresenter<ViewType : MultiplatformBasePlayerView<NavigatorType>, NavigatorType : BasePlayerNavigator> :
    LiveEpgStateSourcePresenter<ViewType>(), ProgrammeDetailsObserver {

    /**
     * Holds the session ping and watching-time updates; kept apart from playCommandReceiverScope
     * so that stopping play-command listening on disappearance leaves these jobs alone.
     */
    val videoSessionScope: BaseCoroutineScope = object : BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {}
    /**
     * Started by listenToPlayCommand when the view appears and stopped when it disappears, so play
     * commands are only taken in while the view is visible.
     */
    private val playCommandReceiverScope: BaseCoroutineScope = object : BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {}

    // Video session handlers are kept per attached view instance
    private val videoSessionHandlerByViewHashCode = HashMap<Int, VideoSessionHandler>()

    /**
     * Tagged instance built with this presenter's coroutine context as its argument; the context
     * is read through a getter, so the declaration order of the two properties does not matter.
     */
    private val playCommandListener: AsyncOperationListenerImpl<PlayCommandParameters, ChangesInteractor<PlayCommandParameters>> by instance(
        tag = "PLAY_COMMAND_ASYNC_LISTENER",
        arg = currentCoroutineContext,
    )
    open val interactor: PlayerInteractor by instance()

    private val castInteractor: CastInteractor by instance()
    val durationBuilder: VodDurationBuilder by instance(tag = "PLAYBACK_DURATION_BUILDER")
    private val channelDetailsDataFlowConnector: ChannelDetailsDataFlowConnector by DiProvider.di.instance()

    private val currentCoroutineContext: CoroutineContext
        get() = coroutineContext

    /**
     * Always copied into the config's maxBitrate in prepareVideoConfig, so with this null default
     * any bitrate in the fetched config is replaced by null unless a subclass overrides it.
     */
    protected open val maxBitrateForPlayback: Int?
        get() = null

    /**
     * Read from the view on each access, so it is null whenever no view is attached and then every
     * check against a video type fails.
     */
    protected val playerVideoType: PlayerVideoType?
        get() = view?.playerVideoType

    private val playbackUuid: String?
        get() = view?.playbackUuid

    /**
     * Each setter takes the current view, so they must run after the view is attached; with no
     * view they do nothing.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnPlaybackDidStartAction()
        setOnClosePlayerAction()
        setEpisodesQueueButtonsActions()
        setViewAppearanceActions()
        subscribeDataFlowConnectors()
    }

    private fun setViewAppearanceActions() {
        view?.apply {
            setOnViewAppearedAction { listenToPlayCommand() }
            setOnViewDisappearedAction {
                // The position is saved before the receiver scope is stopped; the save runs on
                // videoSessionScope, so stopping the receiver scope does not cancel it.
                if (canSaveProductCurrentWatchingTime()) {
                    updateCurrentWatchingTime()
                }
                playCommandReceiverScope.stopCoroutines()
            }
        }
    }

    private fun subscribeDataFlowConnectors() {
        channelDetailsDataFlowConnector.registerProgrammeDetailsObserver(this)
    }

    private fun unsubscribeDataFlowConnectors() {
        channelDetailsDataFlowConnector.unregisterProgrammeDetailsObserver(this)
    }


    /**
     * For savable types a positive local position wins and nothing is downloaded; zero, a negative
     * value or none triggers a download. Non-savable types such as LIVE or trailers only copy the
     * local value. Example: local position 0 on CATCHUP sets currentWatchingTime to 0, returns
     * null, so the saved time is fetched.
     */
    private fun setOnPlaybackDidStartAction() =
        view?.setOnPlaybackDidStartAction {
            if (canSaveProductCurrentWatchingTime()) {
                if (setCurrentWatchingTime() == null) downloadAndSetCurrentWatchingTime()
            } else {
                setCurrentWatchingTime()
            }
        }

    /**
     * The view's current time is set even to zero or a negative value; only the returned value is
     * filtered, so callers see null unless the position is above 0.
     */
    private fun setCurrentWatchingTime(): Int? =
        view?.getLastKnownWatchingTime()?.also { seconds ->
            view?.currentWatchingTime = seconds
        }?.takeIf { it > 0 }

    /**
     * A VOD counts only when trailerId is null; LIVE, NONE and a null type are never saved.
     */
    private fun canSaveProductCurrentWatchingTime(): Boolean =
        when (playerVideoType) {
            VOD -> view?.trailerId == null
            CATCHUP, NPVR -> true
            else -> false
        }

    /**
     * Returns without a request when no view is attached or the chosen uuid is null.
     */
    private fun downloadAndSetCurrentWatchingTime(): Job = launch {
        val view = view ?: return@launch


        // Catchup and NPVR positions are keyed by the programme uuid, every other type by the
        // product's playback uuid.
        val playbackUuid = if (playerVideoType == CATCHUP || playerVideoType == NPVR) {
            view.catchupUuid
        } else {
            playbackUuid
        }

        if (playbackUuid == null) return@launch

        // Only a positive saved position offers the resume alert; no saved position leaves
        // playback where it is.
        runBlockOrShowError(interactor.getWatchingTime(playbackUuid)) {
            it?.let(ContinueWatchingPrompt(view, this@MultiplatformBasePlayerPresenter))
        }
    }


    private fun setOnClosePlayerAction() =
        view?.setOnClosePlayerAction {
            if (canSaveProductCurrentWatchingTime()) {
                updateCurrentWatchingTime()
            }
            stopVideoSession()
        }

    /**
     * Time and uuid are read now, before launching, so the request carries the values present at
     * close or disappearance. catchupUuid takes precedence over playbackUuid; a missing time is
     * sent as 0 and a missing uuid sends nothing.
     */
    fun updateCurrentWatchingTime() {
        val seconds = getCurrentWatchingTimeOrDefault()
        val uuid = view?.catchupUuid ?: playbackUuid
        videoSessionScope.launch {
            uuid?.let { interactor.updateWatchingTime(it, seconds) }
        }
    }

    private fun getCurrentWatchingTimeOrDefault() = view?.currentWatchingTime ?: 0

    private fun setEpisodesQueueButtonsActions() {
        setPreviousEpisodeButtonAction()
        setNextEpisodeButtonAction()
    }

    /**
     * The action object gets both the view and this presenter, so the button can reach presenter
     * methods when pressed.
     */
    private fun setPreviousEpisodeButtonAction() {
        view?.let { view ->
            view.setPreviousButtonAction(PreviousEpisodeAction(view, this))
        }
    }

    private fun setNextEpisodeButtonAction() {
        view?.let { view ->
            view.setNextButtonAction(NextEpisodeAction(view, this))
        }
    }

    /**
     * A failed or missing lookup yields a null title, which clears the title through setTitle.
     */
    fun setTitleForUuid(uuid: String) {
        launch {
            val title = getVodDetails(uuid)?.metadata?.title
            setTitle(title)
        }
    }

    /**
     * A failed result becomes null, so callers cannot tell a failure from a missing item.
     */
    private suspend fun getVodDetails(uuid: String): MovieDetails? {
        return interactor.getVodDetails(uuid)
            .getOrNull()
    }

    fun listenToPlayCommand() {
        playCommandReceiverScope.launch {
            // The listener stores the parameters on the view first, because the playback, queue
            // buttons and metadata steps that follow read them back, then listens again.
            playCommandListener.onStartListening(afterAction = PlayCommandListener(this@MultiplatformBasePlayerPresenter))
        }
    }

    /**
     * catchupUuid is reset first so a programme from an earlier command does not carry over; it is
     * set again only when the new parameters hold a programme uuid.
     */
    internal open fun storePlayParameters(parameters: PlayCommandParameters) {
        view?.apply {
            catchupUuid = null
            setNpvrStatus(parameters.isNpvr)
            trailerId = parameters.trailerUuid
            playbackUuid = parameters.playbackUuid
            setPlayerVideoType(
                playerVideoType = parameters.playerVideoType,
                audioOnly = parameters.audioOnly,
            )
            setIsAvailable(parameters.isAvailable)
            productType = parameters.productType

            parameters
                .programmeUuid
                ?.let { catchupUuid = it }

            parameters
                .trailerUuid
                ?.let { trailerUuid -> trailerId = trailerUuid }
        }
    }

    /**
     * Titled types show the playback title; NONE shows the screenshot and hides loading instead; a
     * null type does nothing and returns null.
     */
    fun setPlayerMetadata(parameters: PlayCommandParameters) =
        when (playerVideoType) {
            VOD, CATCHUP, NPVR, LIVE -> setTitle(parameters.playbackTitle)
            NONE -> view?.run {
                showScreenshot(parameters.screenshotUrl)
                hideLoading()
            }
            else -> null
        }

    /**
     * A non-null title is shown; a null title, or no view at all, falls through to clearTitle.
     * Example: setTitle(null) clears the title.
     */
    protected fun setTitle(title: String?) =
        title?.let {
            view?.title = it
        } ?: view?.clearTitle()

    /**
     * The new playback starts only in the completion of the stop, so it follows the previous
     * session's shutdown, or starts at once when no handler exists.
     */
    internal open fun loadPlayback() {
        clearPlayback(
            endAction = {
                startPlayback()
            },
        )
    }

    protected open fun clearPlayback(
        endAction: () -> Unit = {},
    ) {
        view?.hideScreenshot()
        stopVideoSession(endAction)
    }

    /**
     * Nothing starts when the video type or playback uuid is null. Cast is used only when
     * connected, the type is not LIVE and the view allows cast; otherwise a local session starts
     * with the view's programme, trailer and NPVR values.
     */
    private fun startPlayback() =
        playerVideoType?.let { videoType ->
            playbackUuid?.let { uuid ->
                if (castInteractor.connected && videoType != LIVE && view?.castAllowed == true) {
                    launch { castInteractor.play(uuid, videoType) }
                } else {
                    val catchupUuid = view?.catchupUuid
                    val trailerId = view?.trailerId
                    val isNpvr = view?.getNpvrStatus().nullWhenFalse()
                    startVideoSession(uuid, videoType, catchupUuid, trailerId, isNpvr)
                }
            }
        }

    /**
     * Configuration is fetched through the handler for the current view; the programme uuid is
     * dropped for LIVE. A failure goes to the error handling and nothing plays; a success hides
     * error views, starts the ping with the config's delay and plays the adjusted config.
     */
    protected open fun startVideoSession(
        productUuid: String,
        videoType: PlayerVideoType,
        programmeUuid: String? = null,
        trailerId: String? = null,
        isNpvr: Boolean?,
    ) {
        launch {
            interactor.reloadSubscrierLocalActive()
            Log.d { "Starting video session for $productUuid" }
            getOrPutVideoSessionHandler()
                .getConfigurationAndStartVideoSessionAsync(
                    scope = videoSessionScope,
                    productUuid = productUuid,
                    type = videoType,
                    programmeUuid = if (videoType != LIVE) programmeUuid else null,
                    trailerId = trailerId,
                    isNpvr = isNpvr,
                )
                .await()
                .onFailure { error ->
                    handleConfigFetchError(error)
                }
                .onSuccess { data ->
                    val config = data.config
                    val playbackUrl = data.playlistUrl
                    val playlist = data.playlist
                    val httpHeaders = data.licenceServerHeaders
                    val cookies = data.cookies

                    hideErrorViews()
                    val videoSessionId = config.videoSession.videoSessionId

                    getOrPutVideoSessionHandler()
                        .startVideoSessionPing(videoSessionScope, videoSessionId, config.videoSession.pingDelay)
                    Log.d { "Started video session $videoSessionId for view ${view?.hashCode()}" }

                    // The channel lookup and seek rules use the view's current type, not the
                    // videoType argument, so a type changed while the fetch ran wins.
                    val type = view?.playerVideoType

                    val channelContext = getChannelContext(productUuid, type)

                    val preparedConfig = prepareVideoConfig(config, programmeUuid, channelContext, type)

                    playVideo(preparedConfig, playbackUrl, playlist, httpHeaders, cookies, productUuid)
                }
        }
    }

    /**
     * Any start-over value is removed when a programme uuid is given; seek availability is always
     * recomputed, which also updates the view's seek flag.
     */
    fun prepareVideoConfig(
        config: PlayerConfiguration,
        programmeUuid: String?,
        channelContext: ChannelContext?,
        playerVideoType: PlayerVideoType?,
    ): PlayerConfiguration =
        config.copy(
            startOver = if (programmeUuid != null) null else config.startOver,
            seekAvailable = isSeekEnabled(channelContext, playerVideoType),
            maxBitrate = maxBitrateForPlayback,
        )

    /**
     * VOD and any type not listed here always allow seeking; CATCHUP, NPVR, LIVE and NONE defer to
     * the channel's settings.
     */
    private fun isSeekEnabled(channelContext: ChannelContext?, playerVideoType: PlayerVideoType?) =
        if (
            playerVideoType == PlayerVideoType.CATCHUP
            || playerVideoType == PlayerVideoType.NPVR
            || playerVideoType == PlayerVideoType.LIVE
            || playerVideoType == PlayerVideoType.NONE
        ) {
            isSeekEnabledForChannel(channelContext, playerVideoType)
        } else {
            view?.setIsSeekEnabled(true)
            true
        }

    /**
     * Only CATCHUP and NPVR can pass, each needing its channel flag to equal 1, so LIVE and NONE
     * always end up false. Example: catchupSeek 1, npvrSeek 0: CATCHUP gives true, NPVR gives
     * false. A missing context disables seeking.
     */
    private fun isSeekEnabledForChannel(channelContext: ChannelContext?, playerVideoType: PlayerVideoType?) =
        if (channelContext != null) {
            val isCatchupEnabled = channelContext.catchupSeek == 1
            val isNpvrEnabled = channelContext.npvrSeek == 1
            val catchupSeekAllowed = isCatchupEnabled && playerVideoType == PlayerVideoType.CATCHUP
            val npvrSeekAllowed = isNpvrEnabled && playerVideoType == PlayerVideoType.NPVR
            val result = catchupSeekAllowed || npvrSeekAllowed
            view?.setIsSeekEnabled(result)
            result
        } else {
            view?.setIsSeekEnabled(false)
            false
        }


    /**
     * VOD skips the lookup; a null type still queries the channel. A failed lookup returns null,
     * which turns seeking off for channel types.
     */
    suspend fun getChannelContext(
        productUuid: String, playerVideoType: PlayerVideoType?,
    ): ChannelContext? =
        if (playerVideoType != PlayerVideoType.VOD) {
            interactor.getChannel(productUuid).getOrNull()?.context
        } else {
            null
        }

    protected open fun playVideo(
        config: PlayerConfiguration,
        playlistUrl: String,
        playlist: PlayerPlaylist?,
        headers: HashMap<String, String>,
        cookies: Set<PlayerCookie>,
        videoId: String,
    ): Unit? =
        view?.playVideo(config, playlistUrl, playlist, headers, cookies, videoId)

    /**
     * Handlers are keyed by the view's hash code, or 0 when no view is attached; a missing one is
     * created from the DI container and stored.
     */
    protected fun getOrPutVideoSessionHandler(): VideoSessionHandler =
        videoSessionHandlerByViewHashCode.getOrPut(view?.hashCode() ?: 0) {
            direct.instance()
        }

    /**
     * Returns null when no handler was ever created for this view, which makes stopVideoSession
     * complete at once.
     */
    protected fun getVideoSessionHandler(): VideoSessionHandler? =
        videoSessionHandlerByViewHashCode.get(view?.hashCode() ?: 0)

    protected open fun hideErrorViews() {
        view?.hideNotAvailableView()
        view?.hidePlayerError()
    }

    /**
     * API errors are shown through the StringKey lookup from getApiErrorMsg; any other throwable
     * goes to handleCustomError.
     */
    protected fun handleConfigFetchError(throwable: Throwable) {
        (throwable as? OttApiError)?.let {
            showPlayerError(getApiErrorMsg(it))
        }
            ?: handleCustomError(throwable)
    }

    protected open fun showPlayerError(key: StringKey) {
        // On Android and iOS, playback is stopped before the error is shown; other platforms only
        // show the message.
        if (LibConfig.platform == Platform.ANDROID || LibConfig.platform == Platform.IOS) {
            view?.stopVideoPlayback()
        }
        // Nothing is shown when the view has no string for the key.
        view?.run {
            val message = getString(key)
            message?.let { view?.showPlayerError(it) }
        }
    }

    protected open fun showPlayerError(errorMessage: String) {
        if (LibConfig.platform == Platform.ANDROID || LibConfig.platform == Platform.IOS) {
            view?.stopVideoPlayback()
        }
        view?.showPlayerError(errorMessage)
    }

    /**
     * LIVE shows the channel-unavailable text, every other type the product-unavailable text.
     */
    private fun showNotAvailableView(type: PlayerVideoType) =
        when (type) {
            LIVE -> showNotAvailableView(PLAYER__UNAVAILABLE_CHANNEL)
            else -> showNotAvailableView(PLAYER__UNAVAILABLE_PRODUCT)
        }

    /**
     * The text is formatted with the platform parameter; a missing string still shows the view,
     * with an empty message.
     */
    protected open fun showNotAvailableView(key: StringKey) {
        val message = view?.getString(key)?.let {
            StringFormatter.format(it, LibConfig.platformParam)
        }.orEmpty()
        view?.showNotAvailableView(message)
    }

    /**
     * The session is stopped first, while the view is still attached, so the handler is found by
     * this view's hash code.
     */
    override fun onViewWillDetach() {
        stopVideoSession()
        unsubscribeDataFlowConnectors()
        super.onViewWillDetach()
    }

    /**
     * The view hash is captured before launching, because the view may be detached by the time the
     * coroutine runs. With a handler, the completion action is passed on to
     * stopVideoSessionAndNotify; without one it runs synchronously here.
     */
    internal open fun stopVideoSession(
        completionAction: () -> Unit = {},
    ) {
        val viewHash = view?.hashCode()
        Log.d { "Stopping video session for view $viewHash" }
        view?.stopVideoPlayback()

        val videoSessionHandler = getVideoSessionHandler()
        val isLaunched = videoSessionHandler?.let {
            launch {
                stopVideoSessionAndNotify(it, this@MultiplatformBasePlayerPresenter, completionAction, viewHash)
            }
        } != null

        if (!isLaunched) completionAction.invoke()
    }

    /**
     * Only the current view's handler is removed; with no view, the entry under key 0 is removed.
     */
    fun clearVideoSessionHandler() {
        videoSessionHandlerByViewHashCode.remove(view?.hashCode() ?: 0)
    }


    /**
     * The view's session id is cleared only when it equals the given id, so stopping an older
     * session leaves a newer id in place.
     */
    fun clearVideoSessionIdWithCheck(videoSessionId: String) {
        val currentId = view?.videoSessionId
        if (currentId == videoSessionId) {
            view?.clearVideoSessionId()
        }
    }

    /**
     * Only EPISODE products get queue buttons; any other or missing product type hides both.
     */
    fun setEpisodesQueueButtonsVisibility() {
        if (canHaveEpisodesQueueButtons()) {
            handleEpisodesQueueButtonsVisibility()
        } else {
            hideEpisodesQueueButtons()
        }
    }

    private fun canHaveEpisodesQueueButtons() = view?.productType == ProductType.EPISODE

    /**
     * Without a playback uuid the buttons are left as they are; a failed queue fetch also leaves
     * them unchanged.
     */
    private fun handleEpisodesQueueButtonsVisibility() {
        val episodesUuid = view?.playbackUuid ?: return
        launch {
            interactor.getEpisodesQueue(episodesUuid)
                .getOrNull()
                ?.also { queue ->
                    setPreviousEpisodeButton(queue.previous)
                    setNextEpisodeButton(queue.next)
                }
        }
    }

    /**
     * The uuid is stored on the view before the button is shown, so the previous-episode action
     * can read it once pressed.
     */
    private fun setPreviousEpisodeButton(episodeQueueItem: EpisodeQueueItem?) =
        view?.run {
            if (episodeQueueItem == null) {
                hidePreviousButton()
            } else {
                previousEpisodeUuid = episodeQueueItem.uuid
                showPreviousButton()
            }
        }

    /**
     * A null next item hides the button; otherwise its uuid is stored for the next-episode action
     * before showing it.
     */
    private fun setNextEpisodeButton(episodeQueueItem: EpisodeQueueItem?) =
        view?.run {
            if (episodeQueueItem == null) {
                hideNextButton()
            } else {
                nextEpisodeUuid = episodeQueueItem.uuid
                showNextButton()
            }
        }

    private fun hideEpisodesQueueButtons() {
        view?.hidePreviousButton()
        view?.hideNextButton()
    }

    /**
     * These observer and programme callbacks are empty overrides, so registering for programme
     * details triggers no work here.
     */
    override fun addStateObserver(observer: LiveEpgStateObserver) {}

    override fun removeStateObserver(observer: LiveEpgStateObserver) {}

    override fun onProgrammeDownloaded(programme: ProgrammeDetails) {}

    override fun onProgrammeFailedToDownload(throwable: Throwable) {}

    override fun onUpdateLiveProgrammeProgress() {}

    override fun onUpdateSections() {}

    companion object {
        private const val CHANNEL_CONFIG_ACTIVE_ID = 1
    }
}
