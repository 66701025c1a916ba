/*
 * Shows the packets the user can buy. When the view attaches, the presenter gives it an injected
 * list adapter and then loads packets from the interactor. Only packets that can be paid with at
 * least one method offered on the configured platform become tiles. Tapping a tile sends the
 * view's navigator to that packet's details screen.
 */
package co.dalmelor.ott.vectra.usecase.packets.purchasePackets

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.interactor.packets.purchasePackets.PurchasePacketsInteractor
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import org.kodein.di.instance

class PurchasePacketsPresenter: BasePresenter<PurchasePacketsView>() {

    private val interactor: PurchasePacketsInteractor by instance()

    /**
     * The adapter is looked up by its tag, with the tap action below passed in as its argument, so
     * every tile tap runs through that action.
     */
    @Suppress("RemoveExplicitTypeArguments")
    internal val packetsListAdapter: ListAdapter<PacketTile, PacketCellView> by instance<OnPacketTapAction, ListAdapter<PacketTile, PacketCellView>>(tag = "PACKETS_LIST_ADAPTER", arg = createOnPacketTapAction())

    private fun createOnPacketTapAction(): OnPacketTapAction {
        return object : OnPacketTapAction {
            override fun onTap(tile: PacketTile) {
                // If no view or navigator is attached, the tap does nothing.
                view?.navigator?.moveToPacketDetails(tile.uuid)
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is handed to the view before the download, so the items set afterwards
        // appear in the list the view already shows.
        setupAdapter()
        downloadPackets()
    }

    private fun setupAdapter() {
        view?.setPacketsAdapter(packetsListAdapter)
    }

    private fun downloadPackets() = launchWithLoading {
        // A packet is kept when any of the platform's methods can pay for it; for example, on IOS
        // only packets that accept SUBSCRIPTION_APPSTORE remain.
        interactor.getPacketsToPurchase().runBlockOrShowError { packets ->
            packetsListAdapter.setItemsAndNotifyAboutChange(
                packets.filter { packet ->
                    LibConfig.platform.availablePaymentMethods().any { packet.paymentAvailable(it) }
                }.map(PacketTile::from)
            )
        }
    }

    // Payment methods that can be used for a purchase on the given platform
    internal fun Platform.availablePaymentMethods(): List<PaymentMethod> {
        return when (this) {
            // Android gets every method except the app store subscription, while platforms other
            // than Android and IOS get all methods.
            Platform.ANDROID -> PaymentMethod.values().filterNot { it == PaymentMethod.SUBSCRIPTION_APPSTORE }
            Platform.IOS -> listOf(PaymentMethod.SUBSCRIPTION_APPSTORE)
            else -> PaymentMethod.values().toList()
        }

    }
}
