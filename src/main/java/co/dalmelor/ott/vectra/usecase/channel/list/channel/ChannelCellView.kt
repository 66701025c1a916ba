/*
 * A channel cell showing a title or logo and availability, with a tap action bound to its tile.
 */
package co.dalmelor.ott.vectra.usecase.channel.list.channel

import co.dalmelor.ott.vectra.usecase.base.channel.BaseChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView

interface ChannelCellView : BaseChannelCellView, AvailabilityDisplayingView {
    /**
     * On tap the view calls action with item.
     */
    fun setOnTapAction(action: (ChannelTile) -> Unit, item: ChannelTile)
}
