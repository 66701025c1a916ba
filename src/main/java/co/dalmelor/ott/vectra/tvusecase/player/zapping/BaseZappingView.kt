/*
 * Contract the zapping presenter drives: channelUuid marks the watched tile, alongside dialog
 * closing, delayed focus and a tile tap callback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface BaseZappingView : BaseCommonView<ZappingNavigator> {
    var channelUuid: String?
    fun closeDialog()
    fun closeDialogWithDelay()
    fun requestFocusWithDelay(position: Int)
    val tapAction: (ProgrammeTile, Boolean) -> Unit
}
