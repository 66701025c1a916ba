/*
 * Base for packet list screens. On attach, it gives an injected list adapter to the view and loads
 * the purchased packets in a coroutine with loading shown. It maps each packet to a PacketTile and
 * puts the tiles into the adapter, then asks the view for its basic layout. The adapter and
 * interactor both come from Kodein. The adapter is tagged PACKETS_LIST_ADAPTER and built with a
 * tap handler that ignores taps.
 */
package co.dalmelor.ott.vectra.usecase.packets.base

import co.dalmelor.ott.interactor.packets.PacketsInteractor
import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.packets.PacketsView
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import kotlinx.coroutines.Job
import org.kodein.di.instance

abstract class BasePacketsPresenter<ViewType : PacketsView> :
    BasePresenter<ViewType>(DispatchersSingleton.mainDispatcher) {

    private val interactor : PacketsInteractor by instance()

    private fun createOnPacketTapAction() : OnPacketTapAction {
        return object : OnPacketTapAction {
            override fun onTap(tile: PacketTile) {
                // Tapping a packet does nothing
            }
        }
    }

    private val packetsAdapter : ListAdapter<PacketTile, PacketCellView> by instance(tag = "PACKETS_LIST_ADAPTER",arg = createOnPacketTapAction())


    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is set before loading starts, so items set later land in the adapter the
        // view already holds.
        setAdapter()
        loadPacketsList()
        // Runs right after the load is launched, without waiting for the returned Job to finish.
        setupViewVersion()
    }

    private fun setAdapter() = view?.run {
        setPacketsAdapter(packetsAdapter)
    }

    /**
     * mapCatching turns an exception thrown while mapping into a failed Result, so a bad packet
     * takes the same error path as a failed request.
     */
    private fun loadPacketsList(): Job = launchWithLoading {
        interactor.getPurchasedPackets()
            .mapCatching { mapToPacketTiles(it) }
            .runBlockOrShowError { items ->
                packetsAdapter.setItemsAndNotifyAboutChange(items)
            }
    }

    /**
     * Keeps order and count; an empty input gives an empty list, which is still passed to the
     * adapter.
     */
    private fun mapToPacketTiles(packets : List<Packet>) : List<PacketTile> {
        return packets.map { packet -> PacketTile.from(packet) }
    }

    private fun setupViewVersion() {
        view?.showBasicView()
    }

}
