/*
 * Fills a channel cell from a ChannelTile, showing the logo when logoUrl is non-null and setting
 * the title only when it is null.
 */
package co.dalmelor.ott.vectra.usecase.util.cellview

import co.dalmelor.ott.vectra.usecase.base.channel.BaseChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

object BaseChannelCellViewWithChannelTileBinder {

    fun bindView(view: BaseChannelCellView, item: ChannelTile) {
        item.logoUrl?.let {
            view.setChannelLogoUrl(it)
        } ?: view.setChannelTitle(item.title)
    }
}
