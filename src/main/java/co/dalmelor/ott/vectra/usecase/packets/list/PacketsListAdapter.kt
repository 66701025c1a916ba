/*
 * Binds each packet tile to its cell view: the cover image URL, the title, and a tap handler that
 * passes the tapped tile to the injected action.
 */
package co.dalmelor.ott.vectra.usecase.packets.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

internal class PacketsListAdapter(
        private val onTapAction: OnPacketTapAction
) : ListAdapterImpl<PacketTile, PacketCellView>() {

    override fun bindView(view: PacketCellView, item: PacketTile) {
        view.setPacketImageUrl(item.imageUrl)
        view.setPacketTitle(item.title)
        view.setOnTapPacketAction { onTapAction.onTap(item) }
    }
}
