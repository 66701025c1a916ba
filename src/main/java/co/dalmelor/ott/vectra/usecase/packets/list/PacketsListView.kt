/*
 * Contract for a screen that shows packets: the presenter hands it the list adapter that later
 * receives the packet tiles.
 */
package co.dalmelor.ott.vectra.usecase.packets.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

interface PacketsListView {
    fun setPacketsAdapter(adapter: ListAdapter<PacketTile, PacketCellView>)
}
