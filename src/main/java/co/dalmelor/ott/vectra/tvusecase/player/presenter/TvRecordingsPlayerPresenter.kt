/*
 * Drives a TV player screen that plays network recordings and lists other finished recordings next
 * to the player. A tap on a recording tile goes through the navigator, whose callback runs
 * manageStartPlayback. That path decides whether an adult PIN is required, then writes the channel
 * and programme uuids into the view, refreshes the list and starts playback. The view's
 * channelUuid and programmeUuid are the shared state that play parameters, details, the info
 * button and list filtering all read. PIN entry cycles between the PIN dialog, validation and an
 * error dialog whose action reopens the PIN dialog.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.base.interaction.NpvrRecordingInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerNavigator
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.view.TvRecordingsPlayerView
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvNpvrRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder

import kotlinx.coroutines.launch

import org.kodein.di.instance

class TvRecordingsPlayerPresenter : TvPlayerPresenter<TvRecordingsPlayerView>(),
    NpvrRecordingInteractionNavigationHelper<TvPlayerNavigator>,
    ErrorDialogDescriptionBuilder {

    /**
     * Adapter resolved by tag, with the tap and long-press actions passed as its argument; these
     * actions read the presenter's view only when a tile is tapped, not when they are created.
     */
    private val recordingsListAdapter: ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView> by instance(
        "TV_PLAYER_RECORDINGS_LIST_ADAPTER",
        arg = M2<OnItemSelectedAction<NpvrRecordingTile>, OnRecordingsLongPressAction>(
            createOnRecordingsTapAction(),
            createOnRecordingsLongPressAction()
        )
    )

    private val playCommandParametersBuilder: PlayCommandParametersBuilder by instance()

    /**
     * The interactor itself, as TvPlayerInteractor extends all three interfaces.
     */
    override val channelProvider: ChannelProvider get() = interactor
    override val parentalControlProvider: ParentalControlRatingProvider get() = interactor
    override val adultContentProvider: AdultContentProvider get() = interactor
    /**
     * The current channel uuid doubles as the product uuid, so the favourite toggle below acts on
     * the channel rather than on the recording.
     */
    override fun getProductUuid(): String? = view?.channelUuid

    private fun createOnRecordingsTapAction(): OnItemSelectedAction<NpvrRecordingTile> {
        return object : OnItemSelectedAction<NpvrRecordingTile> {
            override fun onItemSelected(item: NpvrRecordingTile) {
                // The view is read once per tap; without a view the tap is ignored.
                val view = this@TvRecordingsPlayerPresenter.view ?: return
                launch {
                    // The navigator decides what a tap does; playback starts only if it invokes
                    // this callback.
                    view.navigator?.navigateNpvrRecordingTileTapAction(item) {
                        manageStartPlayback(recordingTile = item)
                    }
                }
            }
        }
    }

    private fun createOnRecordingsLongPressAction(): OnRecordingsLongPressAction {
        return object : OnRecordingsLongPressAction {
            override fun onLongPress(tile: NpvrRecordingTile) {
                val view = this@TvRecordingsPlayerPresenter.view ?: return
                launch {
                    view.navigator?.navigateNpvrRecordingTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * Same channel: a PIN is asked only when isInitAdultPinProvided is exactly false, so a null
     * view or true skips it. Other channel: the channel's adult flag decides. Example: on adult
     * channel A with no PIN given yet, a tile from A opens the PIN dialog, while a tile from
     * non-adult channel B plays at once. A tile without a channel uuid does nothing.
     */
    private fun manageStartPlayback(recordingTile: NpvrRecordingTile) {
        launch {
            val channelUuid = recordingTile.channelUuid ?: return@launch
            if (view?.channelUuid == channelUuid) {
                if (view?.isInitAdultPinProvided != false) {
                    changeRecordingAction(channelUuid, recordingTile)
                } else {
                    startPlaybackWithPin(channelUuid, recordingTile)
                }
            } else {
                if (!isChannelAdult(channelUuid)) {
                    changeRecordingAction(channelUuid, recordingTile)
                } else {
                    startPlaybackWithPin(channelUuid, recordingTile)
                }
            }
        }

    }

    /**
     * The uuids are set first so the refreshed list drops the new recording and startPlayback
     * builds its parameters from the new channel and programme.
     */
    private fun changeRecordingAction(channelUuid: String?, recordingTile: NpvrRecordingTile) {
        this@TvRecordingsPlayerPresenter.view?.channelUuid = channelUuid

        view?.programmeUuid = recordingTile.uuid
        refreshRecordings()
        startPlayback()
    }

    /**
     * With a channel, a non-adult channel is marked as PIN-provided, so later recordings on it
     * skip the PIN dialog; with no channel uuid, playback starts directly.
     */
    override fun manageInitPlayback() {
        this.view?.channelUuid?.let {
            launch {
                if (isChannelAdult(it)) {
                    startInitPlaybackWithPin()
                } else {
                    view?.setInitAdultPinProvided()
                    startPlayback()
                }
            }
        } ?: startPlayback()

    }

    /**
     * The initial flow carries no channel or tile, so a valid PIN leads to the refresh-and-play
     * branch of handleValidatePinSuccessResult.
     */
    private fun startInitPlaybackWithPin() {
        view?.showAdultPinDialog { inputPin ->
            if (inputPin.isNotEmpty()) {
                validatePinAndHandleResult(inputPin)
            } else {
                displayAdultErrorDialogWithAction(
                    errorText = getString(StringKey.PIN_CANNOT_BE_EMPTY)
                )
            }
        }
    }

    private fun startPlaybackWithPin(
        channelUuid: String,
        recordingTile: NpvrRecordingTile
    ) {
        // An empty PIN never reaches validation; it goes straight to the error dialog, which keeps
        // the channel and tile for the retry.
        view?.showAdultPinDialog { inputPin ->
            if (inputPin.isNotEmpty()) {
                validatePinAndHandleResult(inputPin, channelUuid, recordingTile)
            } else {
                displayAdultErrorDialogWithAction(
                    errorText = getString(StringKey.PIN_CANNOT_BE_EMPTY),
                    channelUuid = channelUuid,
                    tile = recordingTile
                )
            }
        }
    }

    /**
     * Null defaults mark the initial-playback flow; a tile flow passes both values.
     */
    private fun validatePinAndHandleResult(
        inputPin: String,
        channelUuid: String? = null,
        tile: NpvrRecordingTile? = null
    ) {
        launch {
            interactor.isAdultPinValid(inputPin)
                .onSuccess { handleValidatePinSuccessResult(channelUuid, tile) }
                .onFailure {
                    // The error text comes from the failure, with the invalid-PIN string as the
                    // fallback, and the same channel and tile are passed on so a retry returns to
                    // the same flow.
                    displayAdultErrorDialogWithAction(
                        getErrorMessageText(it, getString(StringKey.APIERR_INVALID_PIN)),
                        channelUuid,
                        tile
                    )
                }
        }
    }

    private fun handleValidatePinSuccessResult(
        channelUuid: String?,
        recordingTile: NpvrRecordingTile?
    ) {
        // Recording the PIN lets later taps on this channel skip the dialog.
        view?.setInitAdultPinProvided()
        // Adult content is switched on and a refresh triggered only when it was off, so repeated
        // valid PINs do not refresh again.
        if (!interactor.isAdultContentEnabled()) {
            interactor.setAdultContentEnabled()
            interactor.triggerRefresh()
        }
        // Both values present means a tile was tapped; otherwise this is the initial playback.
        if (channelUuid != null && recordingTile != null) {
            changeRecordingAction(channelUuid, recordingTile)
        } else {
            refreshRecordings()
            startPlayback()
        }
    }

    private fun displayAdultErrorDialogWithAction(
        errorText: String,
        channelUuid: String? = null,
        tile: NpvrRecordingTile? = null
    ) {
        // The dialog's action reopens the matching PIN dialog, so the user can try again within
        // the same flow.
        view?.displayInvalidCaPinError(errorText) {
            if (channelUuid != null && tile != null) {
                startPlaybackWithPin(channelUuid, tile)
            } else {
                startInitPlaybackWithPin()
            }
        }
    }


    /**
     * The list keeps only past recordings minus the one playing; the section is added only when at
     * least one item remains.
     */
    override fun populateSectionsAdapter() {
        launch {
            interactor.getNpvrRecordings()
                .map {
                    recordingsListAdapter.replaceItems(
                        removeCurrentPlayingRecording(
                            removeScheduledRecordings(it)
                        )
                    )
                    // The section tile becomes the success value handed to runBlockOrShowError.
                    makeRecordingsSectionTile()
                }
                .runBlockOrShowError { tile ->
                    if (recordingsListAdapter.items.isNotEmpty()) {
                        showRecordingsSectionTile(tile)
                    }
                }
        }
    }

    private fun makeRecordingsSectionTile(): TvNpvrRecordingsSectionTile {
        return TvNpvrRecordingsSectionTile(
            getString(StringKey.PLAYER__RECORDINGS_SECTION_TITLE),
            recordingsListAdapter
        )
    }

    private fun showRecordingsSectionTile(recordingsSectionTile: TvNpvrRecordingsSectionTile) {
        recordingsListAdapter.notifyItemsChanged()
        // Index 0 places the recordings section before every other product section.
        productSectionsListAdapter.addAndNotifyAboutChange(
            0,
            recordingsSectionTile.asSectionTile()
        )
    }

    /**
     * Replaces the items only; no section is added here, so this depends on
     * populateSectionsAdapter having added one.
     */
    private fun refreshRecordings() {
        launch {
            interactor.getNpvrRecordings()
                .map {
                    recordingsListAdapter.replaceItems(
                        removeCurrentPlayingRecording(
                            removeScheduledRecordings(it)
                        )
                    )
                }.runBlockOrShowError { recordingsListAdapter.notifyItemsChanged() }
        }
    }

    /**
     * Without a channel there is nothing to play, so null is returned; the programme uuid may
     * still be null and is passed on as is.
     */
    override suspend fun getPlayCommandParameters(): PlayCommandParameters? {
        val channelUuid = view?.channelUuid ?: return null
        val programmeUuid = view?.programmeUuid
        return playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
            channelUuid,
            programmeUuid, true
        )
    }

    /**
     * Details are loaded for the recording held in programmeUuid; without it nothing is loaded.
     */
    override fun getDataAndSetItsDetails() = launch {
        val recordingUuid: String = view?.programmeUuid ?: return@launch
        interactor.getProgramme(recordingUuid)
            .runBlockOrShowError(::handleDetails)
    }

    override fun getChannelDetails() {
        val channelUuid: String = view?.channelUuid ?: return
        launch {
            // The channel is loaded off the main thread. A null channel leaves the logo unchanged,
            // while a failure clears the logo and shows the error.
            executeInBackgroundNoFreeze {
                interactor.getChannel(channelUuid)
            }
                .fold(
                    onSuccess = {
                        if (it != null) {
                            val channelTile = ChannelTile.from(it)
                            view?.setChannelLogoUrl(channelTile.logoUrl)
                        }
                    },
                    onFailure = {
                        view?.setChannelLogoUrl(null)
                        showError(error = it)
                    }
                )

        }
    }

    override fun setupPlayerButtons() {
        super.setupPlayerButtons()
        // The info button is wired after the base buttons, which the super call sets up.
        view?.setOnInfoButtonTapAction {
            onInfoButtonClick()
        }
    }

    override fun onFavouriteButtonClick() {
        val itemUuid: String = getProductUuid() ?: return
        launch {
            executeInBackgroundNoFreeze { interactor.toggleFavouriteStateForChannel(itemUuid) }
                .runBlockOrShowError(::handleIsFavouriteState)
        }
    }

    private fun onInfoButtonClick() {
        val channelUuid = view?.channelUuid
        val programmeUuid = view?.programmeUuid

        // The options view needs both identifiers; if either is missing the tap does nothing.
        if (channelUuid != null && programmeUuid != null) {
            this.view?.navigator?.openMoreOptionsView(channelUuid, programmeUuid)
        }
    }

    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        val view = view ?: return
        view.displayProgrammeNotAvailableError(
            buildProgrammeNotAvailableDescription(channelTitle)
        ) {
            // The error dialog's action moves the user to the packets view.
            this@TvRecordingsPlayerPresenter.view?.navigator?.moveToPackets()
        }
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
    }

    private suspend fun isChannelAdult(channelUuid: String): Boolean {
        // A failed lookup, a missing channel or a null flag all yield false, so only an explicit
        // adult flag leads to a PIN request.
        return interactor.getChannel(channelUuid).getOrNull()?.isAdult == true
    }

    /**
     * Only recordings located in the past are kept, so scheduled and current entries are left out.
     */
    private fun removeScheduledRecordings(list: List<NpvrRecordingTile>) =
        list.filter { it.locationInTime == ProgrammeLocationInTime.PAST }

    /**
     * The uuid is compared when the filter runs, so it uses the programme set just before, as in
     * changeRecordingAction.
     */
    private fun removeCurrentPlayingRecording(list: List<NpvrRecordingTile>) =
        list.filter { it.uuid != view?.programmeUuid }
}
