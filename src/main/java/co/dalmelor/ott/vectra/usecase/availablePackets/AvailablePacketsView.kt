/*
 * Screen contract for available packets: a title bar bound to its navigator, loading and
 * no-content states, and a setter for the packets adapter.
 */
package co.dalmelor.ott.vectra.usecase.availablePackets

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

interface AvailablePacketsView :
    TitleBarView<AvailablePacketsNavigator>, LoadingView, NoContentView {

    /**
     * When this is null, the presenter skips the packet request entirely.
     */
    val productUuid: String?

    fun setPacketsAdapter(adapter: ListAdapter<PacketTile, PacketCellView>)
}
