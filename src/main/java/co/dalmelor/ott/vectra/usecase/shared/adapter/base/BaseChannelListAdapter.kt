/*
 * Binds channel tiles to channel cell views for subclasses that fix the concrete view type. Each
 * bind fills the shared tile fields through a common binder, routes taps to the injected action
 * and styles the cell by the tile's availability.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.util.cellview.BaseChannelCellViewWithChannelTileBinder

abstract class BaseChannelListAdapter<ViewType : ChannelCellView>(
    private val onChannelTapAction: OnTapAction<ChannelTile>
) : ListAdapterImpl<ChannelTile, ViewType>() {

    override fun bindView(view: ViewType, item: ChannelTile) {
        BaseChannelCellViewWithChannelTileBinder.bindView(view, item)
        // The tile is passed to the view along with the lambda, and the action receives whatever
        // value the view hands back to it.
        view.setOnTapAction({ onChannelTapAction.onTap(it) }, item)
        view.handleAvailability(item.isAvailable)
    }
}
