/*
 * Drives the purchased-packets screen. After a view attaches, it hands the view the injected list
 * adapter, then loads purchased packets through the interactor and fills that adapter with tiles.
 * A tapped tile opens that packet's details through the view's navigator.
 */
package co.dalmelor.ott.vectra.usecase.packets.myPackets

import co.dalmelor.ott.interactor.packets.myPackets.MyPacketsInteractor
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import org.kodein.di.instance

internal class MyPacketsPresenter : BasePresenter<MyPacketsView>() {

    private val interactor: MyPacketsInteractor by instance()


    private fun createOnPacketTapAction() = object : OnPacketTapAction {
        override fun onTap(tile: PacketTile) {
            // With no view or navigator attached, the tap is ignored.
            view?.navigator?.moveToPacketDetails(tile.uuid)
        }
    }

    // The adapter is provided by DI, built with the tap action as its argument
    val myPacketsAdapter: ListAdapter<PacketTile, PacketCellView> by instance("PACKETS_LIST_ADAPTER", arg = createOnPacketTapAction())

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is handed to the view before loading, so the same instance the view shows is
        // the one that receives the tiles.
        setupAdapter()
        downloadPackets()
    }

    private fun setupAdapter() = view?.setPacketsAdapter(myPacketsAdapter)

    private fun downloadPackets() = launchWithLoading {
        interactor.getPurchasedPackets().runBlockOrShowError {
            val tilesList = it.map { packet -> PacketTile.from(packet) }
            myPacketsAdapter.setItemsAndNotifyAboutChange(tilesList)
        }
    }
}
