/*
 * Declares what the center zapping presenter needs from its screen: key interception, the channel
 * adapter, scrolling, focus changes on cells, and a delayed auto-tap. selectedChannelUuid holds
 * the highlighted channel, which is separate from the watched channelUuid.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.center

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.BaseZappingView
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.KeyPress
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerCenterZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface CenterZappingView: BaseZappingView {

    fun setInterceptKeyPressAction(action: (KeyPress) -> Unit)

    fun setChannelsAdapter(
        adapter: ListAdapter<ProgrammeTile, TvPlayerCenterZappingCellView>
    )

    var selectedChannelUuid: String?

    fun scrollToPosition(position: Int)

    fun smoothScrollToPosition(position: Int)

    /**
     * The presenter passes TvPlayerCenterZappingCellView as T.
     */
    fun <T> scheduleSelection(
        positionToDeselect: Int,
        deselectAction: (T) -> Unit,
        positionToSelect: Int,
        selectAction: (T) -> Unit
    )

    fun setupInitDismissDialogRunnable()

    fun startAutoTapWithDelay(action: () -> Unit)
    fun stopAutoTapWithDelay()
    fun closeDialogWithDelayAfterTapAction()

}
