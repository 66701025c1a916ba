/*
 * Adds to BaseZappingView the calls SideZappingPresenter makes on its list: installing the
 * channels adapter, scrolling to a row while requesting focus, and toggling a row's focus and its
 * currently-watching frame by adapter position.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.side

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.BaseZappingView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerSideZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal interface SideZappingView : BaseZappingView {
    fun scrollToPositionWithFocusRequest(position: Int)

    fun setChannelsAdapter(adapter: ListAdapter<ProgrammeTile, TvPlayerSideZappingCellView>)

    fun focusItem(position: Int)

    fun unfocusItem(position: Int)

    fun showCurrentWatchingFrame(position: Int)

    fun hideCurrentWatchingFrame(position: Int)
}
