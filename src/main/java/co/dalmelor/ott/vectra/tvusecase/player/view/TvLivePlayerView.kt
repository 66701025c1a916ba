/*
 * Contract for the live-TV player screen, on top of the general player and channel error display.
 * It exposes the current channel and programme identifiers, adult PIN state, and channel list and
 * EPG positions, and it takes callbacks the view runs on taps, D-pad centre presses, controller
 * showing and multicast fallback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.view

import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface TvLivePlayerView : TvPlayerView, ChannelErrorShowerView {

    /**
     * Channel and programme identifiers are mutable and nullable. isMulticastSession is also
     * nullable, so callers must handle an unknown value rather than assume false.
     */
    var channelUuid: String?

    var channelTitle: String?

    val isMulticastSession: Boolean?

    var programmeUuid: String?

    val isInitAdultPinProvided: Boolean

    /**
     * restartWatching tells the handler whether the tapped programme should be watched from its
     * start.
     */
    fun setManageProgrammeTapAction(action: (programmeTile: ProgrammeTile, restartWatching: Boolean) -> Unit)

    fun hideNetflixBackground()
    /**
     * The callback receives the possibly null channel uuid and an integer error code.
     */
    fun setOnMulticastFallbackEventAction(action: (channelUuid: String?, errorCode: Int) -> Unit)
    fun setNowOnOtherChannelsSelectedPosition(position: Int)
    /**
     * The initial-position setters are separate from the plain position setters. The getter
     * returns Int?, so a selected position may be absent.
     */
    fun setNowOnOtherChannelsInitialSelectedPosition(position: Int)
    fun getNowOnOtherChannelsSelectedPosition(): Int?
    fun setChannelEpgSelectedPosition(position: Int)
    fun setChannelEpgInitialSelectedPosition(position: Int)
    fun setLiveSlidesUrl(slidesUrl: String)
    /**
     * The action gets the nullable channel id and programme uuid plus an onTapAction callback it
     * may run.
     */
    fun setOnDpadCenterTapAction(action: (channelId: String?, programmeUuid: String?, onTapAction: () -> Unit) -> Unit)
    fun showAdultPinDialog(action: (String) -> Unit)
    fun setInitAdultPinProvided()
    fun closeChannelListsIfVisible()
    /**
     * Besides the message, the view receives a callback that opens the adult PIN dialog, so the
     * error can lead back to PIN entry.
     */
    fun displayInvalidCaPinError(message: String, showAdultPinDialog: () -> Unit)
    fun showCenterChannelList()
    fun setOnControllerShowingAction(action: () -> Unit)

    // sets the initial focus in a channels section, if needed
    fun setChannelSectionTileItemFocusedIfNeeded()

    // next material programme handle
    fun showNextMaterialDialog(programmeUuid: String, programmeAction: (container: ProgrammeTile?, restartWatching: Boolean?) -> Unit)

    fun showNetflixPlayerLayout()
}
