/*
 * Base presenter for the player screen that adds EPG tap handling, channel logos, a
 * controls-visibility modifier and error-key mapping on top of the multiplatform base presenter.
 * On view attach it registers itself with the channel details connector as an EPG list tap
 * observer, and it unregisters before detach. Programme tile taps become play commands offered to
 * the interactor. Loading playback first fetches a channel logo. Some error paths show a
 * buy-access action button, which hideErrorViews removes again.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.cast.CastInteractor
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.MultiplatformBasePlayerPresenter
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BasePlayerPresenter :
    MultiplatformBasePlayerPresenter<PlayerView, PlayerNavigator>(),
    EpgListTapObserver {

    internal val playCommandParametersBuilder: PlayCommandParametersBuilder by instance()

    private val channelDetailsDataFlowConnector by DiProvider.di.instance<ChannelDetailsDataFlowConnector>()
    private val controlsVisibilityModifier by DiProvider.di.instance<PlayerControlsVisibilityModifier>()
    private val castInteractor by DiProvider.di.instance<CastInteractor>()

    override fun afterViewAttached() {
        // Registered here and unregistered in onViewWillDetach with the same instance, so both
        // calls must stay paired or taps could reach a detached presenter.
        channelDetailsDataFlowConnector.registerEpgListTapObserver(this)
        super.afterViewAttached()
        setAfterViewReadyToBeFilledAction()
        setPlayerControlsVisibilityModifier()
    }

    private fun setAfterViewReadyToBeFilledAction() {
        // Initial playback data is requested only once the view signals it is ready to be filled,
        // not at attach time.
        view?.setAfterViewReadyToBeFilledAction {
            sendShouldGetInitialData()
        }
    }

    protected fun sendShouldGetInitialData() {
        interactor.sendReadyForGetInitialPlaybackData()
    }

    private fun setPlayerControlsVisibilityModifier() {
        view?.setPlayerControlsVisibilityModifier(controlsVisibilityModifier)
    }

    override fun loadPlayback() {
        setChannelLogo()
        super.loadPlayback()
    }

    /**
     * Runs only for LIVE or CATCHUP video; a null playerVideoType counts as having no logo. The
     * view's playbackUuid is passed on as the channel uuid.
     */
    private fun setChannelLogo() = launch {
        if (hasChannelLogo()) {
            view?.playbackUuid?.let { setChannelLogo(it) }
        }
    }

    private fun hasChannelLogo(): Boolean {
        return playerVideoType?.let {
            it == PlayerVideoType.LIVE || it == PlayerVideoType.CATCHUP
        } ?: false
    }

    private fun setChannelLogo(channelUuid: String) = launch {
        // A null URL clears the view's logo instead of keeping the previous one; a failed result
        // goes to runBlockOrShowError's error handling.
        runBlockOrShowError(interactor.getChannelLogoUrl(channelUuid)) { url ->
            if (url != null) {
                view?.setChannelLogoUrl(url)
            } else {
                view?.clearChannelLogo()
            }
        }
    }

    override fun onViewWillDetach() {
        channelDetailsDataFlowConnector.unregisterEpgListTapObserver(this)
        super.onViewWillDetach()
    }

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        // Cast state is read at tap time, before the coroutine starts. While a cast is connected,
        // only tiles whose castContext has chromecast true may play; any other tile shows
        // APIERR_CAST_NOT_ALLOWED and nothing is offered.
        val currentlyConnectedCast = castInteractor.connected
        launch {
            if (currentlyConnectedCast && !isProgrammeCastActive(programmeTile)) {
                showApiErrorCode(StringKey.APIERR_CAST_NOT_ALLOWED)
                return@launch
            }
            // Tiles without a channelUuid are ignored, and nothing is offered when the builder
            // returns null. The NPVR flag is true only if the view reports true, so a missing view
            // gives false.
            programmeTile.channelUuid?.let { channelName ->
                playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
                    channelName,
                    programmeTile.uuid,
                    view?.getNpvrStatus() == true
                )?.let {
                    interactor.offerPlayCommand(it)
                }
            }
        }
    }

    internal fun isProgrammeCastActive(programmeTile: ProgrammeTile): Boolean {
        // A null castContext or a null chromecast value counts as not castable.
        return programmeTile.castContext?.chromecast == true
    }

    override fun showPlayerError(key: StringKey) {
        // For example, APIERR_MUST_BE_IN_LOCAL shows the subscriber-locale message, and
        // APIERR_NPVR_NOT_AVAILABLE_FOR_PROGRAM shares the blackout message. Any key not listed
        // falls back to PLAYER__UNAVAILABLE_PRODUCT.
        when (key) {
            StringKey.APIERR_MUST_BE_IN_LOCAL -> {
                super.showPlayerError(StringKey.PLAYER__UNAVAILABLE_PROGRAMME_OUTSIDE_SUBSCRIBER_LOCALE)
            }
            StringKey.APIERR_RESOURCE_NOT_IN_SUBSCRIBER_PRODUCTS -> {
                interactor.accountSystem?.let {
                    // Only OTT accounts get the e-sales message plus the buy-access button. Other
                    // account types, and a missing account system, get the plain
                    // unavailable-product message.
                    if (AccountType.fromAccountSystem(it.name) == AccountType.OTT) {
                        super.showPlayerError(StringKey.ESALES__RESOURCE_NOT_IN_SUBSCRIBER_PRODUCTS)
                        setupNotAvailableProductActionButton()
                    } else {
                        super.showPlayerError(StringKey.PLAYER__UNAVAILABLE_PRODUCT)
                    }
                } ?: run {
                    super.showPlayerError(StringKey.PLAYER__UNAVAILABLE_PRODUCT)
                }
            }
            StringKey.APIERR_OUTSIDE_OF_EOG -> super.showPlayerError(StringKey.APIERR_OUTSIDE_OF_EOG)
            StringKey.APIERR_NPVR_NOT_ACTIVE_FOR_CHANNEL ->
                super.showPlayerError(StringKey.APIERR_NPVR_NOT_ACTIVE_FOR_CHANNEL)
            StringKey.APIERR_NPVR_NOT_AVAILABLE_FOR_PROGRAM,
            StringKey.APIERR_PROGRAM_BLACKOUT ->
                super.showPlayerError(StringKey.APIERR_PROGRAM_BLACKOUT)
            StringKey.APIERR_SUBSCRIBER_PARALLEL_STREAMS_LIMIT_EXCEEDED ->
                super.showPlayerError(StringKey.APIERR_SUBSCRIBER_PARALLEL_STREAMS_LIMIT_EXCEEDED)
            else -> super.showPlayerError(StringKey.PLAYER__UNAVAILABLE_PRODUCT)
        }
    }

    override fun showNotAvailableView(key: StringKey) {
        // The key is unused here; this override only sets up the buy-access button.
        setupNotAvailableProductActionButton()
    }

    private fun setupNotAvailableProductActionButton() {
        view?.apply {
            setActionButtonText(getString(StringKey.PLAYER__BUY_ACCESS_BUTTON))
            showActionButton()
            setOnActionButtonTapAction {
                // playbackUuid is read when the button is tapped, so navigation uses the current
                // playback. Nothing happens if either the uuid or the navigator is null.
                playbackUuid?.let { id ->
                    navigator?.moveToAvailablePackets(id)
                }
            }
        }
    }

    override fun hideErrorViews() {
        super.hideErrorViews()
        // Also hides the action button that the error paths above may have shown.
        view?.hideActionButton()
    }

}
