/*
 * Runs a channel details screen. When the view attaches, it registers itself with the data-flow
 * connector and the cast state subject, loads the channel for the view's programme (or the
 * channel's current one), fills in the title, description and cast buttons, and starts the
 * programme. Starting a programme picks a player video type, then either hands playback to a
 * connected cast session or shows the local player, whose lifecycle listener offers a play
 * command. The view's channelUuid, programmeUuid, playerVideoType and castAllowed are the state
 * these steps share. Registrations made on attach are undone in onViewWillDetach, and the
 * programme timer is stopped in detachView.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.cast.CastInteractor
import co.dalmelor.ott.interactor.cast.CastStateObserver
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractor
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsObserver
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonPresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.model.ChannelDetails
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.ViewLifecycleAsyncListener

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * Subclasses supply the concrete view type. The presenter registers itself as the EPG tap
 * observer, the channel details subject and the cast state observer.
 */
abstract class BaseChannelDetailsPresenter<ViewType : ChannelDetailsView> : BasePresenter<ViewType>(),
    FavouriteButtonPresenter<ViewType, ChannelDetailsNavigator>, EpgListTapObserver, ChannelDetailsSubject,
    CastStateObserver {

    protected val interactor by DiProvider.di.instance<ChannelDetailsInteractor>()
    private val castInteractor by DiProvider.di.instance<CastInteractor>()
    /**
     * Resolved by its tag, so the container needs a binding of this type under exactly that tag.
     */
    private val playerViewLifecycleListener by instance<ViewLifecycleAsyncListener<ChannelDetailsInteractor>>(tag = "PLAYER_VIEW_LIFECYCLE_ASYNC_LISTENER")
    private val channelDetailsDataFlowConnector by DiProvider.di.instance<ChannelDetailsDataFlowConnector>()
    protected val playCommandParametersBuilder by instance<PlayCommandParametersBuilder>()

    override fun afterViewAttached() {
        super.afterViewAttached()
        channelDetailsDataFlowConnector.registerEpgListTapObserver(this)
        channelDetailsDataFlowConnector.registerChannelDetailsSubject(this)
        castInteractor.castStateSubject.addObserver(this)
        // The three calls below each launch their own work, so loading the details and starting
        // the programme run independently of each other.
        getChannelDetailsAndPopulateView()
        setUpViewListeners()
        handleProgrammeStart()
    }

    private fun handleProgrammeStart() {
        // The let returns the launched Job, so run is reached only when there is no view or no
        // programmeUuid. In that case the channel's current programme is started instead.
        getView()?.programmeUuid?.let { programmeUuid ->
            getProgramme(::startProgramme)
        } ?: run {
            getCurrentProgramme(::startProgramme)
        }
    }

    // Chooses the player video type from the programme's place in time, then starts the player
    internal fun startProgramme(programme: Programme) = launchWithLoading {
        when (programme.locationInTime) {
            ProgrammeLocationInTime.PAST -> {
                when {
                    // A recording takes precedence over catch-up. If neither applies,
                    // playerVideoType keeps whatever value the view already held.
                    interactor.isRecorded(programme.uuid) -> getView()?.playerVideoType = PlayerVideoType.NPVR
                    programme.canPlayCatchup() -> getView()?.playerVideoType = PlayerVideoType.CATCHUP
                }
            }
            ProgrammeLocationInTime.ONGOING -> {
                getView()?.playerVideoType = PlayerVideoType.LIVE
                // Only ongoing programmes start the timer, so the details follow the channel when
                // its live programme changes.
                startProgrammeTimer(::reloadProgrammeDetails)
            }
            // Future programmes set no video type. Loading is hidden here, and the player is still
            // initialised below with the view's existing type.
            ProgrammeLocationInTime.FUTURE -> getView()?.hideLoading()
        }
        startListeningToPlayerViewLifecycle()
        initPlayer()
    }

    internal fun startProgrammeTimer(onProgrammeChange: (currentProgrammeUuid: String) -> Unit) {
        // On each tick the current programme is fetched and compared with the view's. For example,
        // if the view holds "A" and the current programme is now "B", onProgrammeChange("B") runs;
        // if it is still "A", nothing happens.
        interactor.startTimer {
            getCurrentProgramme { currentProgramme ->
                val currentProgrammeUuid = currentProgramme.uuid
                if (currentProgrammeUuid != getView()?.programmeUuid)
                    onProgrammeChange(currentProgrammeUuid)
            }
        }
    }

    internal fun reloadProgrammeDetails(currentProgrammeUuid: String) {
        // The view's uuid is written before reloading, so the reload loads the new programme and
        // the next tick compares against it instead of reloading again.
        getView()?.programmeUuid = currentProgrammeUuid
        getChannelDetailsAndPopulateView()
    }

    protected fun initPlayer() {
        getView()?.run {
            Napier.d("initPlayer $playerVideoType, castAllowed ${getView()?.castAllowed}")
            // Without a channel, neither the cast view nor the player view is shown.
            val channelUuid = channelUuid ?: return@run
            val canPlay = canCast()
            when {
                canPlay -> {
                    // Only catch-up passes the programme uuid to the cast view. Live and NPVR pass
                    // null, so the channel alone is cast.
                    showCastView(channelUuid, if (getView()?.playerVideoType == PlayerVideoType.CATCHUP) programmeUuid else null)
                    // This keeps an already playing cast session from being restarted.
                    if (castInteractor.playing.not())
                        startCastPlayback()
                }
                else -> showPlayerView(channelUuid, programmeUuid)
            }
        }
    }

    /**
     * All three conditions must hold. A null castAllowed counts as false because it is compared
     * with true.
     */
    private fun canCast() = castInteractor.connected && getView()?.playerVideoType != PlayerVideoType.NONE && getView()?.castAllowed == true

    override fun detachView() {
        // The timer is stopped here so that it ends together with the view.
        interactor.stopTimer()
        super.detachView()
    }

    private fun getCurrentProgramme(block: (Programme) -> Unit) = launch {
        // Without a channel uuid, block is never called.
        val channelUuid = getView()?.channelUuid ?: return@launch
        runBlockOrShowError(interactor.getCurrentProgramme(channelUuid)) { programme ->
            block(programme)
        }
    }

    private fun getProgramme(block: (Programme) -> Unit) = launch {
        val programmeUuid = getView()?.programmeUuid ?: return@launch
        runBlockOrShowError(interactor.getProgramme(programmeUuid)) { programme ->
            block(programme)
        }
    }

    internal fun startListeningToPlayerViewLifecycle() = launch {
        playerViewLifecycleListener.onStartListening {
            startPlayback()
        }
    }

    internal fun startPlayback() = launch {
        val channelUuid = getView()?.channelUuid ?: return@launch
        val programmeUuid = getView()?.programmeUuid
        // With no view, the play command is built as non-NPVR.
        val isNpvr = getView()?.let { view ->
            view.isNpvr()
        } ?: false
        // If the builder returns null, no play command is offered.
        val playCommand = playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
            channelUuid, programmeUuid, isNpvr
        ) ?: return@launch
        interactor.offerPlayCommand(playCommand)
    }

    override fun onViewWillDetach() {
        // These undo the three registrations made in afterViewAttached, in the same order.
        channelDetailsDataFlowConnector.unregisterEpgListTapObserver(this)
        channelDetailsDataFlowConnector.unregisterChannelDetailsSubject(this)
        castInteractor.castStateSubject.removeObserver(this)
        super.onViewWillDetach()
    }

    private fun setUpViewListeners() {
        getView()?.setOnChannelDescriptionBtnTapAction { showChannelDescription() }
        getView()?.setOnNowOnOtherChannelsBtnTapAction { showNowOnOtherChannels() }
        getView()?.setOnTitleBarButtonsCreatedAction { setupFavouriteStatus() }
    }

    private fun getChannelDetailsAndPopulateView(): Job? {
        return getView()?.run {
            // Nothing loads without a channelUuid. When the view has no programmeUuid, the current
            // programme's uuid is fetched first but is not written back to the view.
            channelUuid?.let { channelUuid ->
                programmeUuid?.let { programmeUuid ->
                    getChannelDetailsAndPopulateView(channelUuid, programmeUuid)
                } ?: getCurrentProgrammeId(channelUuid) { programmeUuid ->
                    getChannelDetailsAndPopulateView(channelUuid, programmeUuid)
                }
            }
        }
    }

    private fun getCurrentProgrammeId(channelUuid: String, block: (programmeUuid: String) -> Unit) = launchWithLoading {
        runBlockOrShowError(interactor.getCurrentProgramme(channelUuid)) { programme ->
            block(programme.uuid)
        }
    }

    private fun getChannelDetailsAndPopulateView(channelUuid: String, programmeUuid: String) = launchWithLoading {
        runBlockOrShowError(interactor.getChannel(channelUuid)) { channel ->
            channel?.let {
                setupView(channel, programmeUuid)
                // Observers are notified only after the view has been populated with the same
                // channel and programme.
                notifyObservers(channel, programmeUuid)
            }
        }
    }

    internal fun setupView(channel: Channel, programmeUuid: String) {
        setupView(makeChannelDetails(channel, programmeUuid))
    }

    /**
     * This is open so subclasses can extend it. castAllowed copies the Chromecast flag, which
     * canCast later checks before casting.
     */
    protected open fun setupView(details: ChannelDetails) {
        setAirPlayButtonVisibility(details.canPlayInAirPlay)
        setChromecastPlayButtonVisibility(details.canPlayInChromecast)
        setChannelTitleAndDescription(details)
        getView()?.castAllowed = details.canPlayInChromecast
    }

    private fun setAirPlayButtonVisibility(canShowAirPlayButton: Boolean) {
        if (canShowAirPlayButton)
            getView()?.showAirPlayButton()
        else
            getView()?.hideAirPlayButton()
    }

    private fun setChromecastPlayButtonVisibility(canShowChromecastButton: Boolean) {
        if (canShowChromecastButton)
            getView()?.showChromecastButton()
        else
            getView()?.hideChromecastButton()
    }

    private fun setChannelTitleAndDescription(details: ChannelDetails) {
        // Every time details are applied, the screen switches back to the description tab.
        showChannelDescription()
        getView()?.setChannelTitle(details.channel.title)
    }

    private fun setupFavouriteStatus() {
        // This runs from the title bar buttons action registered in setUpViewListeners, so the tap
        // action and the initial state are set together.
        getView()?.setOnFavouriteButtonTapAction { onFavouriteButtonClick() }
        getFavouriteStatusForChannel()
    }

    private fun getFavouriteStatusForChannel() = launch {
        val channelUuid = getView()?.channelUuid ?: return@launch
        runBlockOrShowError(interactor.getFavouriteStatusForChannel(channelUuid)) { isFavourite ->
            handleChannelIsFavouriteState(isFavourite)
        }
    }

    override fun onFavouriteButtonClick() {
        // Without a channel the click is ignored before any coroutine starts.
        val channelUuid = getView()?.channelUuid ?: return
        launch {
            // The toggled state returned by the interactor decides whether the button is shown
            // checked.
            runBlockOrShowError(interactor.toggleFavouriteStateForChannel(channelUuid)) { isFavourite ->
                handleChannelIsFavouriteState(isFavourite)
            }
        }
    }

    internal fun handleChannelIsFavouriteState(isFavourite: Boolean) =
        if (isFavourite)
            getView()?.checkFavouriteButton()
        else
            getView()?.uncheckFavouriteButton()

    /**
     * The two tabs mirror each other: each one highlights and underlines its own button and dims
     * and un-underlines the other's.
     */
    protected fun showChannelDescription() {
        getView()?.showChannelDescription()
        getView()?.highlightTextOnChannelDescriptionBtn()
        getView()?.underlineChannelDescriptionBtn()
        getView()?.dimTextOnNowOnOtherChannelsBtn()
        getView()?.removeUnderlineNowOnOtherChannelsBtn()
    }

    private fun showNowOnOtherChannels() {
        getView()?.showNowOnOtherChannels()
        getView()?.dimTextOnChannelDescriptionBtn()
        getView()?.removeUnderlineChannelDescriptionBtn()
        getView()?.highlightTextOnNowOnOtherChannelsBtn()
        getView()?.underlineNowOnOtherChannelsBtn()
    }

    private fun makeChannelDetails(channel: Channel, programmeUuid: String): ChannelDetails {
        return ChannelDetails.from(channel, programmeUuid)
    }

    /**
     * A tile with a null castContext counts as not cast-active.
     */
    private fun isProgrammeCastActive(programmeTile: ProgrammeTile): Boolean = programmeTile.castContext?.chromecast == true

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        val connected = castInteractor.connected
        getView()?.let { view ->
            if (connected && isProgrammeCastActive(programmeTile).not()) {
                view.programmeUuid = null
            } else {
                // Otherwise the tile's channel, if one can be built from it, replaces the view's
                // channel and title. playerVideoType is left unchanged.
                makeChannelDetails(programmeTile)?.let { channelDetails ->
                    view.channelUuid = channelDetails.uuid
                    setChannelTitleAndDescription(channelDetails)
                }
                // While connected, the cast session is restarted with the newly selected channel.
                if (connected)
                    startCastPlayback()
            }

        }
    }

    private fun makeChannelDetails(programmeTile: ProgrammeTile): ChannelDetails? {
        return ChannelDetails.from(programmeTile)
    }

    /**
     * The subject methods delegate observer handling to the interactor.
     */
    override fun addObserver(observer: ChannelDetailsObserver) {
        interactor.addObserver(observer)
    }

    override fun removeObserver(observer: ChannelDetailsObserver) {
        interactor.removeObserver(observer)
    }

    override fun notifyObservers(channel: Channel, programmeUuid: String?) {
        interactor.notifyAllObserversAboutDownloadedChannel(channel, programmeUuid)
    }

    override fun onCastDisconnected() {
        // After a disconnect, the local player is shown and a play command is offered so that
        // playback continues on the device.
        initPlayer()
        startPlayback()
    }

    override fun onCastConnected() {
        // On connect only initPlayer runs; it casts and starts cast playback if canCast allows it.
        initPlayer()
    }

    override fun onCastPlayStatusChanged() {
    }

    private fun startCastPlayback() {
        getView()?.let { view ->
            launch {
                // The view is captured before launch, but its channel and programme uuids are read
                // inside the coroutine.
                val channelUuid = view.channelUuid ?: return@launch
                val playCommandParameters =
                    playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
                        channelUuid, view.programmeUuid,
                        getView()?.run { isNpvr() } ?: false
                    ) ?: return@launch
                // As in initPlayer, only catch-up sends the programme uuid as the video to cast.
                val videoUuid = if (playCommandParameters.playerVideoType == PlayerVideoType.CATCHUP) view.programmeUuid else null
                val result = castInteractor.play(
                    channelUuid,
                    playCommandParameters.playerVideoType,
                    videoUuid
                )

                // play returns a Result: a failure is shown as an error, and success needs no
                // further action.
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

}
