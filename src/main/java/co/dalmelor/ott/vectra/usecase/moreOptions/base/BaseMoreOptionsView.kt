/*
 * Defines what a more-options view must do: show loading and STB PIN dialogs, options and result
 * dialogs, and hold the programme, channel, reminder and local recordings that the options act on.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.StbPinDialogShowerView

interface BaseMoreOptionsView<NavigatorType : BaseMoreOptionsNavigator> : BaseCommonView<NavigatorType>,
    LoadingView, StbPinDialogShowerView {

    fun close()
    fun showResultDialog(message: String, closeAction: () -> Unit = {})
    fun showOptions()
    fun addLocalRecordingData(recording: LocalRecordingData)

    var programmeUuid: String?
    var channelUuid: String?
    var reminderId: Int?
    val localRecordingsData: List<LocalRecordingData>
}
