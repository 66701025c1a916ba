/*
 * Shows packet tiles from the shared ListAdapter in the basic packets list, with one
 * BasicPacketViewHolder per row inflated from item_basic_packet. The base adapter receives the
 * list and the fragment lifecycle. This subclass only picks the holder type and the layout.
 */
package co.dalmelor.ott.android.vectra.view.packets.recycler

import android.view.View

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.BasicPacketViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

class BasicPacketsRecyclerAdapter(
    packetsListAdapter: ListAdapter<PacketTile, PacketCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<PacketTile, PacketCellView, BasicPacketViewHolder>(
    packetsListAdapter,
    lifecycle
) {

    /**
     * viewType is ignored, so every row uses the same holder and the same layout.
     */
    override fun createViewHolder(view: View, viewType: Int) = BasicPacketViewHolder(view)

    override fun getViewHolderLayoutId(viewType: Int) =
        R.layout.item_basic_packet
}
