/*
 * Binds channel tiles for a TV list. After the base channel binding, each cell gets long-press and
 * focus handlers tied to its tile. Its focusability and add-to-favourites view are then set from
 * the tile type. Tap handling goes to the base adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnChannelFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelType
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseChannelListAdapter

class TvChannelListAdapter(
    onChannelTapAction: OnChannelTapAction,
    private val onChannelLongPressAction: OnChannelLongPressAction,
    private val onChannelFocusChangeAction: OnChannelFocusChangeAction
) : BaseChannelListAdapter<TvChannelCellView>(onChannelTapAction) {

    override fun bindView(view: TvChannelCellView, item: ChannelTile) {
        super.bindView(view, item)
        view.apply {
            setOnLongPressAction { onChannelLongPressAction.onLongPress(item) }
            // The qualified this@TvChannelListAdapter is needed because a plain this inside apply
            // would refer to the cell view.
            setOnFocusChangeAction(OnChannelFocusChangeActionWithTile(onChannelFocusChangeAction, item, this@TvChannelListAdapter))
        }
        prepareAddToFavouritesTile(item, view)
    }

    /**
     * Both branches set focusability and the add-to-favourites view explicitly. A reused cell that
     * last showed an add-to-favourites tile therefore becomes focusable again when it shows a
     * normal channel, and the reverse also holds.
     */
    private fun prepareAddToFavouritesTile(tile: ChannelTile, view: TvChannelCellView) {
        if (tile.type == ChannelType.ADD_TO_FAVOURITES) {
            view.showAddToFavouritesView()
            view.setNotFocusable()
        } else {
            view.hideAddToFavouritesView()
            view.setFocusable()
        }
    }
}
