/*
 * Declares the TV channel cell. It is a channel cell that can be long-pressed and focused, can
 * show or hide its add-to-favourites view, and takes a focus-change action bound to a channel
 * tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel

import co.dalmelor.ott.vectra.tvusecase.shared.cell.FocusableCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnChannelFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

interface TvChannelCellView : ChannelCellView, LongPressableView, FocusableCellView {
    fun hideAddToFavouritesView()
    fun showAddToFavouritesView()
    fun setOnFocusChangeAction(onChannelFocusChangeActionWithTile: OnChannelFocusChangeActionWithTile)
}
