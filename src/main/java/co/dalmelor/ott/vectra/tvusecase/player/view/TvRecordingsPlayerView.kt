/*
 * Contract for the recordings player screen: channel and programme identifiers, adult PIN state
 * and dialog, and the invalid CA PIN error. Here programmeUuid is non-null and
 * isInitAdultPinProvided is nullable.
 */
package co.dalmelor.ott.vectra.tvusecase.player.view

import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerView

interface TvRecordingsPlayerView : TvPlayerView, ChannelErrorShowerView {

    var channelUuid: String?
    var programmeUuid: String

    val isInitAdultPinProvided: Boolean?
    fun setInitAdultPinProvided()

    fun showAdultPinDialog(action: (String) -> Unit)
    fun displayInvalidCaPinError(message: String, showAdultPinDialog: () -> Unit)
}
