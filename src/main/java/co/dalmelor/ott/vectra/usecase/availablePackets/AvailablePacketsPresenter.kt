/*
 * Lists the packets that include a given product. Once the view attaches, the presenter sets the
 * title and list adapter. It then fetches packets for the view's productUuid while showing
 * loading, maps them to tiles and gives them to the adapter. Tapping a tile opens that packet's
 * details.
 */
package co.dalmelor.ott.vectra.usecase.availablePackets

import co.dalmelor.ott.interactor.availablePackets.AvailablePacketsInteractor
import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import org.kodein.di.instance

class AvailablePacketsPresenter : BasePresenter<AvailablePacketsView>() {

    private val availablePacketsInteractor: AvailablePacketsInteractor by instance()

    /**
     * Kodein resolves this lazily by tag. The tap handler is passed as the factory argument, so
     * taps go through this presenter's current view navigator.
     */
    private val packetsAdapter: ListAdapter<PacketTile, PacketCellView> by instance(
        tag = "PACKETS_LIST_ADAPTER",
        arg = createOnPacketTapAction()
    )

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setTitleBarText(StringKey.AVAILABLE_PACKETS__TITLE)
        view?.setPacketsAdapter(packetsAdapter)
        downloadPacketsWhereProductIsAvailable()
    }

    private fun downloadPacketsWhereProductIsAvailable() = launchWithLoading {
        val v = view ?: return@launchWithLoading
        // With no product uuid, the coroutine ends without a request, and the list keeps whatever
        // it already holds.
        val productUuid = v.productUuid ?: return@launchWithLoading

        availablePacketsInteractor.getAvailablePacketsForProduct(productUuid)
            .runBlockOrShowError { packets ->
                handleContentPresence(packets)
                // Runs only on success. Content presence is judged on the raw packets before the
                // tiles replace the adapter's items.
                packetsAdapter.setItemsAndNotifyAboutChange(packets.mapToPacketTiles())
            }
    }

    private fun List<Packet>.mapToPacketTiles(): List<PacketTile> =
        this.map { PacketTile.from(it) }

    private fun createOnPacketTapAction(): OnPacketTapAction = object : OnPacketTapAction {
        override fun onTap(tile: PacketTile) {
            view?.navigator?.moveToPacketDetails(tile.uuid)
        }
    }
}
