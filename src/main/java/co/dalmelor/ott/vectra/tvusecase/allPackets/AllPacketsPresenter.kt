/*
 * Drives a screen that lists packets to buy and the user's subscriptions. Two list adapters come
 * from the Kodein container by string tag, each built with tap-action objects that call back into
 * this presenter. Once the view attaches, both adapters are handed to it and one blocking-loading
 * coroutine fills them, packets to purchase first and then subscriptions. Tapping a packet, or a
 * subscription's cancel button, opens packet details.
 */
package co.dalmelor.ott.vectra.tvusecase.allPackets

import co.dalmelor.ott.interactor.allPackets.AllPacketsInteractor
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnCancelBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnModifyBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnRenewBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions
import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelper
import org.kodein.di.instance

class AllPacketsPresenter : BasePresenter<AllPacketsView>() {
    private val interactor: AllPacketsInteractor by instance()
    val subscriptionTileBuilderHelper: SubscriptionTileBuilderHelper by instance()

    /**
     * Resolved by tag with the tap actions as argument. The actions are built with the presenter
     * but read view only when tapped, so they act on whichever view is attached at that moment.
     */
    val adapter: ListAdapter<SubscriptionTile, SubscriptionCellView> by instance(
        "SUBSCRIPTIONS_LIST_ADAPTER",
        arg = SubscriptionTileTapActions(
            this.createOnModifyBtnTapAction(),
            this.createOnRenewBtnTapAction(),
            this.createOnCancelBtnTapAction()
        )
    )

    /**
     * Same tag-based lookup; the single packet tap action is its argument.
     */
    val packetsListAdapter: ListAdapter<PacketTile, PacketCellView> by instance(
        "PACKETS_LIST_ADAPTER",
        arg = this.createOnPacketTapAction()
    )

    private fun createOnModifyBtnTapAction() = object : OnModifyBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
        }
    }

    // Cancelling is handled from the packet details screen
    private fun createOnCancelBtnTapAction() = object : OnCancelBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
            // Uses the tile's product UUID, so details open for the packet behind the
            // subscription.
            view?.navigator?.moveToPacketDetails(tile.productUuid)
        }
    }

    private fun cancelSubscription(id: Int) = launchWithBlockingLoading {
        interactor.cancelSubscription(id)
    }

    private fun createOnRenewBtnTapAction() = object : OnRenewBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
        }
    }

    private fun createOnPacketTapAction() = object : OnPacketTapAction {
        override fun onTap(tile: PacketTile) {
            view?.navigator?.moveToPacketDetails(tile.uuid)
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Adapters are bound before loading starts, so items set on them later show up without
        // rebinding.
        view?.setSubscriptionsAdapter(adapter)
        view?.setPurchasePacketsAdapter(packetsListAdapter)
        this.setupData()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        // Runs on every resume, not just the first.
        view?.clearBackground()
    }

    private fun setupData() = launchWithBlockingLoading {
        // Sequential within one coroutine: the subscriptions request starts only after the packets
        // result has been handled.
        this.setupPacketsToPurchase()
        this.setupUserSubscriptions()
    }

    private suspend fun setupPacketsToPurchase() {
        val result = this.interactor.getPacketsToPurchase()

        this.runBlockOrShowError(result) { packets ->
            val list = packets.map { PacketTile.from(it) }

            this.packetsListAdapter.setItemsAndNotifyAboutChange(list)
        }
    }

    private suspend fun setupUserSubscriptions() {
        val result = this.interactor.getSubscriptions()

        this.runBlockOrShowError(result) { sub ->
            val items =
                sub.map { this.subscriptionTileBuilderHelper.buildSubscriptionTile(it, this.view) }
            this.adapter.setItemsAndNotifyAboutChange(items)
        }
    }
}
