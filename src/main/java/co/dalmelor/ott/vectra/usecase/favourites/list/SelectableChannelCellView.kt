/*
 * Describes a favourite channel cell that joins the delete-mode, base channel and availability
 * views. Its delete-mode tap is bound as an OnTapAction together with the SelectableChannelTile it
 * belongs to.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.channel.BaseChannelCellView
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile

interface SelectableChannelCellView : DeleteModeCellView, BaseChannelCellView, AvailabilityDisplayingView {
    fun setOnDeletableCellTapAction(action: OnTapAction<SelectableChannelTile>, item: SelectableChannelTile)
}
