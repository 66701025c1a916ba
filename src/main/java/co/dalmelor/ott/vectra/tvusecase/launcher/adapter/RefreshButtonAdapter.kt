/*
 * Binds refresh-button tiles to their cell views. Each bind turns the tile's string key into the
 * title text and routes taps back to the injected tap action.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.OnRefreshButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.RefreshButtonCellView
import co.dalmelor.ott.vectra.tvusecase.launcher.model.RefreshButtonTile

class RefreshButtonAdapter(private val onRefreshButtonTapAction: OnRefreshButtonTapAction) : ListAdapterImpl<RefreshButtonTile, RefreshButtonCellView>() {

    override fun bindView(view: RefreshButtonCellView, item: RefreshButtonTile) {
        view.title = view.getString(item.title)
        // The closure captures the item from this bind, so a reused view reports the tile it was
        // most recently bound to.
        view.onTapAction = {
            onRefreshButtonTapAction.onTap(item)
        }
    }

}
