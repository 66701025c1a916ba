/*
 * Binds each ServerTile to a ServerCellView. The title is always set, the tile's state selects one
 * of three cell appearances, and the speed is shown only when the tile has one.
 */
package co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerState
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerTile

class ServerListAdapter : ListAdapterImpl<ServerTile, ServerCellView>() {

    override fun bindView(view: ServerCellView, item: ServerTile) {
        view.setTitle(item.title)

        setState(view, item)

        // A null speed leaves the speed display untouched, and nothing here clears it.
        item.speed?.let {
            view.setSpeed(it)
        }
    }

    private fun setState(view: ServerCellView, item: ServerTile){
        when (item.state) {
            ServerState.BROKEN -> view.setBroken()
            ServerState.OK -> view.setOk()
            ServerState.CHECKING -> view.setChecking()
            else -> {}
        }
    }

}
