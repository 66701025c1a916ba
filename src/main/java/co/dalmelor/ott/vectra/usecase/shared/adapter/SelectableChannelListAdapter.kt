/*
 * Binds selectable channel tiles to their cell views in a list that can switch into a selecting or
 * delete mode. DeleteModeAdapter is built from the selecting-mode provider and the tap action and
 * does the shared binding. This adapter then adds the channel content and availability, and hands
 * each deletable cell its tap action.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.util.cellview.BaseChannelCellViewWithChannelTileBinder

class SelectableChannelListAdapter(
    selectingModeProvider : SelectingModeProvider,
    selectableChannelTapAction : OnTapAction<SelectableChannelTile>
) : DeleteModeAdapter<SelectableChannelTile, SelectableChannelCellView>(
    selectingModeProvider,
    selectableChannelTapAction
) {

    override fun bindView(view: SelectableChannelCellView, item: SelectableChannelTile) {
        // The base binding runs first, so if it sets a property that the channel binding below
        // also sets, the value set here wins.
        super.bindView(view, item)
        BaseChannelCellViewWithChannelTileBinder.bindView(view, item.channelTile)
        // Availability is read from the nested channel tile, not from the selectable wrapper.
        view.handleAvailability(item.channelTile.isAvailable)
    }

    override fun setOnDeletableCellTapAction(
        action: OnTapAction<SelectableChannelTile>,
        item: SelectableChannelTile,
        view: SelectableChannelCellView
    ) {
        // The cell gets the whole SelectableChannelTile along with the action, so a tap reports
        // the wrapper with its selection context and not just the channel.
        view.setOnDeletableCellTapAction(action, item)
    }
}
