/*
 * Runs a TV player screen from attach to detach. On attach it resets the sections list, wires the
 * controls, starts playback and registers for content refreshes; on detach it stops the
 * end-of-playback timer and unregisters. Starting a video session fetches the player
 * configuration, starts a periodic session ping, removes multicast sources when multicast cannot
 * play, logs the start and plays. Each playVideo call sets an end offset and starts a repeating
 * timer that shows the channel bar near the end of the content. Stopping a session copies its log
 * fields from the view before the asynchronous stop and runs the caller's completion only
 * afterwards.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.di.DIInteractorTag
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.player.TvPlayerInteractor
import co.dalmelor.ott.interactor.shared.VodFromThisGenreInteractor
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.player.view.TvSeriesPlayerView
import co.dalmelor.ott.vectra.tvusecase.player.view.TvVodPlayerView
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonPresenter
import co.dalmelor.ott.vectra.usecase.base.settings.SettingsButtonPresenter
import co.dalmelor.ott.vectra.usecase.base.settings.quality.AudioTrackTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.QualityTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SubtitleTile
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.MultiplatformBasePlayerPresenter
import co.dalmelor.ott.vectra.usecase.shared.ProgressUpdater
import co.dalmelor.ott.vectra.usecase.shared.VodFromThisGenreWidget
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import io.github.aakira.napier.Napier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import java.util.HashMap

/**
 * Subclasses supply the product uuid, the details and channel loading, the sections content and
 * the play command parameters; the remaining hooks have defaults.
 */
@Suppress("TooManyFunctions")
abstract class TvPlayerPresenter<ViewType : TvPlayerView> : MultiplatformBasePlayerPresenter<ViewType, TvPlayerNavigator>(),
    FavouriteButtonPresenter<ViewType, TvPlayerNavigator>,
    ProgressUpdater,
    SettingsButtonPresenter<ViewType, TvPlayerNavigator>,
    VodFromThisGenreWidget,
    LoadMoreProgrammeItemCreatorHelper,
    LibConfigProject,
    RefreshObserver {

    final override val interactor: TvPlayerInteractor by instance(tag = DIInteractorTag.TV_PLAYER_INTERACTOR)
    /**
     * The same object as interactor, so "from this genre" queries go through the TV player
     * interactor.
     */
    override val genreInteractor: VodFromThisGenreInteractor = interactor
    private val refresher: ContentRefresher by instance()

    /**
     * Asks the interactor again on every read rather than caching the value.
     */
    override val maxBitrateForPlayback: Int?
        get() = interactor.getVideoMaxBitrate()

    /**
     * By default playback starts as soon as the view is attached; subclasses can override this to
     * start it later or on a condition.
     */
    protected open fun manageInitPlayback() {
        startPlayback()
    }

    /**
     * Parameters come from the subclass; a null result sends no play command.
     */
    protected fun startPlayback() {
        launchOnConnectedOrError {
            getPlayCommandParameters()?.let { params -> interactor.sendPlayCommand(params) }
        }
    }

    /**
     * Stops the periodic end-of-playback check and the refresh callbacks before the base detach,
     * the reverse of the registration in afterViewAttached.
     */
    override fun onViewWillDetach() {
        interactor.stopTimer()
        interactor.unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    /**
     * The view must implement StringFromStringKeyProvider; if the view is null or of another type,
     * the cast throws.
     */
    override val stringProvider: StringFromStringKeyProvider
        get() = view as StringFromStringKeyProvider


    /**
     * Clearing the adapter first keeps a reattached view from showing sections twice; the refresh
     * observer is registered last, after playback has been started.
     */
    override fun afterViewAttached() {
        productSectionsListAdapter.clearItems()

        view?.setAdapter(productSectionsListAdapter)
        view?.let { playerView ->
            playerView.setOnPlayerControlsShowAction { playerView.updateStartOverButton() }
        }

        // The base attach runs after the adapter and the controls action are in place, and before
        // the sections are filled and playback starts.
        super.afterViewAttached()
        populateSectionsAdapter()
        manageInitPlayback()
        interactor.registerRefreshObserver(this)
    }

    protected abstract fun getProductUuid(): String?

    protected abstract fun getDataAndSetItsDetails(): Job

    protected abstract fun populateSectionsAdapter()

    /**
     * The timer calls playbackEndAction at each IS_PLAYBACK_ENDING_CHECK_FREQUENCY tick until it
     * is stopped by playbackEndAction, a session start, clearPlayback or detach.
     */
    protected open fun setDisplayControlsOnPlaybackEnding() {
        launch { interactor.startTimer({ playbackEndAction() }, IS_PLAYBACK_ENDING_CHECK_FREQUENCY) }
    }

    /**
     * Null data and types other than Programme and VodDetails leave the view unchanged; only a
     * programme sets the time range and the live or catch-up type.
     */
    open fun handleDetails(data: Any?) {
        data?.let {
            when (it) {
                is Programme -> {
                    setTitle(it.title)
                    handleSubtitle(it.subtitle)
                    handleProgrammeTimeRange(it.since, it.till)
                    setVideoType(it)
                }
                is VodDetails -> {
                    setTitle(it.title)
                    handleSubtitle(it.getVodSubtitle())
                }
                else -> Unit
            }
        }
    }

    /**
     * Empty country and zero year count as absent. For example, genre "Drama", country "" and year
     * 0 give "Drama"; with country "PL" the result is "Drama  ‧  PL".
     */
    private fun VodDetails.getVodSubtitle() =
        listOf<Any?>(
            genre?.name,
            metadata?.country?.ifEmpty { null },
            metadata?.year?.let { year ->
                if (year == 0) null else year
            }
        )
            .filterNotNull()
            .joinToString(JOIN_SEPARATOR_VECTRA)

    private fun handleSubtitle(subtitle: String?) =
        view?.setSubtitle(subtitle)

    private fun handleProgrammeTimeRange(since: Date?, till: Date?) {
        view?.handleProgrammeTimeRange(since, till)
    }

    /**
     * Only a PAST programme counts as catch-up; any other location gives LIVE.
     */
    private fun setVideoType(programme: Programme) {
        view?.videoType =
            if (programme.locationInTime == ProgrammeLocationInTime.PAST) {
                VideoType.CATCHUP
            } else {
                VideoType.LIVE
            }
    }

    /**
     * Runs the base load first, then the subclass details, the buttons, the recordings state and
     * the favourite refresh trigger.
     */
    override fun loadPlayback() {
        super<MultiplatformBasePlayerPresenter>.loadPlayback()
        getChannelDetails()
        setupPlayerButtons()
        setupRecordingsButtonStatus()
        getDataAndSetItsDetails()
        setTriggerRefreshAction()
    }

    /**
     * endAction runs only after the session stop has finished and the end-of-playback timer has
     * been stopped.
     */
    override fun clearPlayback(endAction: () -> Unit) {
        view?.hideScreenshot()
        stopVideoSession {
            stopOnPlaybackEndingTimer()
            endAction()
        }
    }

    /**
     * By default the recordings button is disabled; subclasses that support recordings override
     * this.
     */
    protected open fun setupRecordingsButtonStatus() {
        view?.disableRecordingsButton()
    }

    /**
     * Also loads the favourite state so the favourite button matches the product as soon as its
     * tap action exists.
     */
    open fun setupPlayerButtons() {
        view?.setOnStartOverButtonTapAction {
            onStartOverButtonClick()
        }
        view?.setOnStartLiveButtonTapAction {
            onStartLiveButtonClick()
        }
        view?.setOnFavouriteButtonTapAction {
            onFavouriteButtonClick()
        }
        view?.setOnSettingsButtonTapAction {
            onSettingsButtonClicked()
        }
        getFavouriteStatusForChannel()
    }

    /**
     * The start-over button is refreshed after the jump because its state depends on the playback
     * position.
     */
    private fun onStartLiveButtonClick() {
        view?.startLive()
        view?.updateStartOverButton()
    }

    private fun onStartOverButtonClick() {
        view?.startOver()
        view?.updateStartOverButton()
    }

    protected val productSectionsListAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>> by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    /**
     * Nothing is requested when the subclass has no product uuid.
     */
    private fun getFavouriteStatusForChannel() = launch {
        val id = getProductUuid()
        id ?: return@launch

        // A failed result reaches runBlockOrShowError, which shows the failure.
        executeInBackgroundNoFreeze { interactor.getFavouriteStatusForChannel(id) }.runBlockOrShowError { isFavourite ->
            handleIsFavouriteState(isFavourite)
        }
    }

    fun handleIsFavouriteState(isFavourite: Boolean) =
        if (isFavourite) {
            view?.checkFavouriteButton()
        } else {
            view?.uncheckFavouriteButton()
        }

    /**
     * The controls overlay is hidden and blocked so it cannot cover the error; hideErrorViews
     * lifts the block.
     */
    override fun showPlayerError(key: StringKey) {
        hideAndBlockShowingControlsOverlay()
        super.showPlayerError(key)
    }

    private fun hideAndBlockShowingControlsOverlay() {
        view?.blockShowingControlsOverlay()
        view?.hideControlsOverlay()
    }

    override fun hideErrorViews() {
        view?.unblockShowingControlsOverlay()
        super.hideErrorViews()
    }

    /**
     * The dialog opens only when isAnyOptionToShow returns true. Null means some option list is
     * missing, and false means nothing beyond the defaults. The lambdas read the view's lists
     * again each time the dialog asks for them.
     */
    override fun onSettingsButtonClicked() {
        view?.let {
            if (isAnyOptionToShow(it.qualityOptions, it.subtitlesOptions, it.audioTracksOptions) == true) {
                val qualityAction = { it.qualityOptions }
                val subtitlesAction = { it.subtitlesOptions }
                val audioTracksAction = { it.audioTracksOptions }

                it.showSettingsDialog(
                    onGetQualityList = qualityAction,
                    onGetSubtitlesList = subtitlesAction,
                    onGetAudioTracksList = audioTracksAction,
                    applyDefaultVideoQuality = view?.getApplyDefaultVideoQuality() != false
                ) { item ->
                    applySettingsChange(item)
                }
            }
        }
    }

    /**
     * Nothing is armed without a view; the offset must be on the view before the timer starts,
     * because canShowChannelBar reads it back.
     */
    private fun setupOnPlaybackEndActionWithOffset(offset: Int) {
        view?.let {
            it.setPlaybackEndOffsetInSeconds(offset)
            setDisplayControlsOnPlaybackEnding()
        }
    }

    /**
     * The timer is stopped once the bar is shown, so the bar is not shown again at each later
     * tick.
     */
    protected open fun playbackEndAction() {
        if (canShowChannelBar()) {
            view?.disableHidingChannelBar()
            view?.showChannelBar()
            view?.requestFocusOnSectionUnderPlayer(SECTION_UNDER_PLAYER_POSITION)
            interactor.stopTimer()
        }
    }

    /**
     * Any missing value or a zero position gives false. For example, position 95, duration 100 and
     * offset 10 give 95 >= 90, which is true; position 85 gives false.
     */
    private fun canShowChannelBar(): Boolean {
        val playbackPosition = view?.getPlaybackPosition() ?: return false
        val playbackDuration = view?.getPlaybackDuration() ?: return false
        val playbackEndOffset = view?.getPlaybackEndOffset() ?: return false

        return playbackPosition > 0 && playbackPosition >= (playbackDuration - playbackEndOffset)
    }

    private fun stopOnPlaybackEndingTimer() = interactor.stopTimer()

    /**
     * A null or negative subtitle index turns subtitles off; a null audio index becomes -1 and a
     * null quality index becomes 0.
     */
    private fun applySettingsChange(item: SettingsItem) {
        when (item) {
            is SubtitleTile -> view?.setSubtitle(item.itemIndex, item.itemIndex?.let { it >= 0 } ?: run { false })
            is AudioTrackTile -> view?.setAudioTrack(item.itemIndex ?: -1)
            is QualityTile -> {
                view?.setVideoQuality(item.itemIndex ?: 0)
                // A manual quality choice turns off the default quality, and the next settings
                // dialog opens with that flag set to false.
                view?.setApplyDefaultVideoQuality(false)
                // Quality changes are logged only for items that have a multicast source URL.
                item.multicastSourceUrl?.let { multicastSourceUrl ->
                    eventLoggerHelper.onQualityChange(multicastSourceUrl, item.bitrate)
                }
            }
        }
    }

    override fun refreshContent() {
        launch {
            updateFavouriteIconIfNeeded()
        }
    }

    /**
     * This reads the status through getFavouriteStatus; a failed lookup is ignored and does not
     * show an error the way getFavouriteStatusForChannel does.
     */
    private suspend fun updateFavouriteIconIfNeeded() {
        val productUUid = getProductUuid() ?: return
        interactor.getFavouriteStatus(
            vodUuid = productUUid,
        ).getOrNull()?.let { isFavourite ->
            handleIsFavouriteState(isFavourite)
        }
    }

    /**
     * The end offset and the periodic timer are set before the base class starts playback, so
     * every new playback starts a fresh end check.
     */
    override fun playVideo(
        config: PlayerConfiguration,
        playlistUrl: String,
        playlist: PlayerPlaylist?,
        headers: HashMap<String, String>,
        cookies: Set<PlayerCookie>,
        videoId: String
    ): Unit? {
        val playbackEndOffset = getPlaybackEndOffset(config.movieEndOffset)
        setupOnPlaybackEndActionWithOffset(playbackEndOffset)
        return super.playVideo(config, playlistUrl, playlist, headers, cookies, videoId)
    }

    /**
     * A trailer gets an offset of TRAILER_END_OFFSET_MS (zero), so the channel bar waits until the
     * position reaches the full duration.
     */
    private fun getPlaybackEndOffset(configEndOffset: Int): Int =
        if (view?.trailerId != null) {
            TRAILER_END_OFFSET_MS
        } else {
            configEndOffset
        }

    /**
     * A null state from the view is ignored. VOD and series views never refresh here, and other
     * views refresh only when the stored status differs from the reported one.
     */
    private fun setTriggerRefreshAction() {
        view?.setTriggerRefreshAction { isFavourite ->
            isFavourite?.let { favourite ->
                launch {
                    if (!isTriggerRefreshHandledFromProductDetails() && favourite.isFavouriteStateDifferent()) {
                        refreshContent()
                    }
                }
            }
        }
    }

    private fun isTriggerRefreshHandledFromProductDetails(): Boolean =
        view is TvVodPlayerView || view is TvSeriesPlayerView

    /**
     * The timer stop runs in a child coroutine, so it does not hold up the configuration request.
     * A live session never sends a programme uuid.
     */
    override fun startVideoSession(
        productUuid: String,
        videoType: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?
    ) {
        launch {
            launch { interactor.stopTimer() }

            Napier.d(message = { "Starting video session for product: $productUuid" })
            getOrPutVideoSessionHandler().getConfigurationAndStartVideoSessionAsync(
                scope = videoSessionScope,
                productUuid = productUuid,
                type = videoType,
                programmeUuid = if (videoType == PlayerVideoType.LIVE) null else programmeUuid,
                trailerId = trailerId,
                isNpvr = isNpvr
            ).await().onFailure { throwable ->
                logOnStartVideoErrorEvent(throwable)
                // On failure the error is logged before the configuration error is handled; the
                // ping and playback are not started.
                handleConfigFetchError(throwable)
            }.onSuccess { (configuration, playlistUrl, playlist, headers, cookies) ->
                hideErrorViews()
                val videoSessionId = configuration.videoSession.videoSessionId
                // The ping repeats at the configured pingDelay inside videoSessionScope, and each
                // extension is logged.
                getOrPutVideoSessionHandler().startVideoSessionPing(
                    videoSessionScope,
                    videoSessionId,
                    configuration.videoSession.pingDelay
                ) {
                    logOnExtendVideoSessionEvent()
                }
                Napier.d(null, null) {
                    "Video session $videoSessionId started by ${this@TvPlayerPresenter}"
                }
                // Playback and the start event wait for this callback, because the playlist
                // depends on its answer.
                interactor.canPlayMulticast { canPlayMulticast ->
                    // Multicast sources are dropped when multicast playback is unavailable
                    val playerPlaylist = if (canPlayMulticast) playlist else playlist?.applyMulticastRemoteConfig()
                    logOnStartVideoEvent(videoSessionId)
                    playVideo(configuration, playlistUrl, playerPlaylist, headers, cookies, videoSessionId)
                }
            }
        }
    }

    /**
     * Changes the playlist in place and returns the same instance.
     */
    private fun PlayerPlaylist.applyMulticastRemoteConfig(): PlayerPlaylist {
        source?.multicast = null
        return this
    }

    /**
     * Playback stops at once, and the log fields are copied before the asynchronous stop because
     * the view may change or detach before it finishes.
     */
    override fun stopVideoSession(completionAction: () -> Unit) {
        val instance = view?.hashCode()
        Napier.d(message = { "Stopping video session for view: $instance" })
        view?.stopVideoPlayback()
        val videoSessionHandler = getVideoSessionHandler()
        val playbackUuid: String? = view?.playbackUuid
        val videoType: VideoType? = view?.videoType
        val title: String? = getTitleForEventLog()
        val subUuid: String? = getSubUuidForEventLog()
        val subTitle: String? = getSubTitleForEventLog()
        val videoSessionStartDate: Date? = view?.videoSessionStartDate
        val isMulticastSession = isMulticastSession()

        // With no session handler, completionAction runs at once; otherwise it runs inside the
        // launched coroutine after the stop result is logged.
        if (videoSessionHandler == null || launch {
                // The stop answers with the id of the session it ended.
                val videoSessionId = videoSessionHandler.stopVideoSessionAsync(videoSessionScope).await().getOrNull()
                logOnStopVideoEvent(
                    playbackUuid,
                    videoType,
                    title,
                    subUuid,
                    subTitle,
                    videoSessionId,
                    videoSessionStartDate,
                    isMulticastSession
                )
                Napier.d(message = { "Video session stopped for view: $instance" })
                completionAction()
            } == null) {
            completionAction()
        }
    }

    /**
     * Event-log hooks: the title comes from the view, and the sub uuid, the sub title and the
     * multicast flag default to null or false unless a subclass overrides them.
     */
    protected open fun getTitleForEventLog(): String? = view?.title

    protected open fun getSubUuidForEventLog(): String? {
        return null
    }

    protected open fun getSubTitleForEventLog(): String? {
        return null
    }

    protected abstract fun getChannelDetails()

    protected abstract suspend fun getPlayCommandParameters(): PlayCommandParameters?

    protected open fun isMulticastSession(): Boolean {
        return false
    }

    /**
     * Stores the start date on the view; stopVideoSession later reads it back for the stop event.
     */
    private fun logOnStartVideoEvent(videoSessionId: String, multicastUrl: String? = null) {
        view?.let { playerView ->
            playerView.videoSessionStartDate = TimeProvider.getLocalDate()
            eventLoggerHelper.onStartVideo(
                uuid = playerView.playbackUuid,
                type = playerView.videoType,
                title = getTitleForEventLog(),
                subUuid = getSubUuidForEventLog(),
                subTitle = getSubTitleForEventLog(),
                sessionId = videoSessionId,
                isMulticast = multicastUrl != null
            )
        }
    }

    private fun logOnStopVideoEvent(
        playbackUuid: String?,
        playerVideoType: VideoType?,
        playbackTitle: String?,
        playbackSubUuid: String?,
        playbackSubTitle: String?,
        videoSessionId: String?,
        videoSessionStartDate: Date?,
        isMulticast: Boolean
    ) {
        // As in the other stop paths, a stop that gave back no session id is not logged.
        videoSessionId ?: return
        eventLoggerHelper.onStopVideo(
            uuid = playbackUuid,
            type = playerVideoType,
            title = playbackTitle,
            subUuid = playbackSubUuid,
            subTitle = playbackSubTitle,
            sessionId = videoSessionId,
            startSessionDate = videoSessionStartDate,
            endSessionDate = TimeProvider.getLocalDate(),
            isMulticast = isMulticast
        )
    }

    /**
     * apiError is null when the failure is not an OttApiError; the throwable's message is passed
     * as the fallback text.
     */
    private fun logOnStartVideoErrorEvent(throwable: Throwable) {
        view?.let { playerView ->
            eventLoggerHelper.onStartVideoError(
                apiError = throwable as? OttApiError,
                uuid = playerView.playbackUuid,
                type = playerView.videoType,
                title = getTitleForEventLog(),
                subUuid = getSubUuidForEventLog(),
                subTitle = getSubTitleForEventLog(),
                defaultErrorMessage = throwable.message,
            )
        }
    }

    private fun logOnExtendVideoSessionEvent() {
        eventLoggerHelper.onRefreshSession()
    }

    /**
     * The receiver is the state reported by the view. With true reported and false stored, the
     * result is true; with no uuid or a failed lookup it is false.
     */
    private suspend fun Boolean.isFavouriteStateDifferent(): Boolean {
        val id = getProductUuid() ?: return false
        return interactor.getFavouriteStatusForChannel(id).getOrNull()?.let {
            this@isFavouriteStateDifferent != it
        } ?: false
    }

    /**
     * Returns null if any list is missing. Sizes (1, 3, 1) give true; sizes (1, 1, 1) show the "no
     * additional settings" message and give false; sizes (0, 1, 1) give false with no message.
     */
    private fun isAnyOptionToShow(
        videoQualityOptions: List<SettingsItem>?,
        subtitlesOptions: List<SettingsItem>?,
        audioTracksOptions: List<SettingsItem>?,
    ): Boolean? {
        val videoOptionsSize = videoQualityOptions?.size ?: return null
        val subtitlesOptionsSize = subtitlesOptions?.size ?: return null
        val audioTracksOptionsSize = audioTracksOptions?.size ?: return null
        val areAllOptionsSizes = Triple(videoOptionsSize, subtitlesOptionsSize, audioTracksOptionsSize)
        return when {
            areAllOptionsSizes.hasAnyMoreOptionsThanDefault() -> true
            areAllOptionsSizes.hasOnlyDefaultOptions() -> {
                view?.showNotAvailableSettingsError(
                    getString(stringKey = StringKey.PLAYER__NO_ADDITIONAL_SETTINGS_AVAILABLE)
                )
                false
            }
            else -> false
        }
    }

    private fun Triple<Int, Int, Int>.hasAnyMoreOptionsThanDefault(): Boolean =
        this.toList().any { it > DEFAULT_NUMBER_OF_SETTINGS_OPTIONS }

    private fun Triple<Int, Int, Int>.hasOnlyDefaultOptions(): Boolean =
        this.toList().all { it == DEFAULT_NUMBER_OF_SETTINGS_OPTIONS }

    companion object {
        private const val IS_PLAYBACK_ENDING_CHECK_FREQUENCY = 5000L
        private const val JOIN_SEPARATOR_VECTRA = "  ‧  "
        private const val SECTION_UNDER_PLAYER_POSITION = 1
        private const val TRAILER_END_OFFSET_MS = 0
        private const val TRIGGER_REFRESH_BY_DEFAULT_VALUE = false

        private const val DEFAULT_NUMBER_OF_SETTINGS_OPTIONS = 1
    }
}
