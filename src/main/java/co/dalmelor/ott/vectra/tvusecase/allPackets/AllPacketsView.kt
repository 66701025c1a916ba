/*
 * Contract for a screen that loads, shows a background and fills two lists through separate
 * adapters.
 */
package co.dalmelor.ott.vectra.tvusecase.allPackets

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

interface AllPacketsView : BaseCommonView<AllPacketsNavigator>, LoadingView, BackgroundShowingView {

    /**
     * Adapter pairing PacketTile items with PacketCellView cells.
     */
    fun setPurchasePacketsAdapter(adapter: ListAdapter<PacketTile, PacketCellView>)

    /**
     * Second adapter, pairing SubscriptionTile items with SubscriptionCellView cells, kept apart
     * from the packet list.
     */
    fun setSubscriptionsAdapter(adapter: ListAdapter<SubscriptionTile, SubscriptionCellView>)
}
