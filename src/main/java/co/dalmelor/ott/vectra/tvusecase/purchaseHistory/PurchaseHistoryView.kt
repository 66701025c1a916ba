/*
 * The view side of purchase history. Besides its common, background and loading behavior, it shows
 * the active-packets header text and hosts the purchase list adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.purchaseHistory

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseCellView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface PurchaseHistoryView : BaseCommonView<PurchaseHistoryNavigator>, BackgroundShowingView, LoadingView {

    /**
     * Receives the full header string, with the label prefix already included.
     */
    fun setActivePackets(packets: String)

    fun setAdapter(adapter: ListAdapter<PurchaseTile, PurchaseCellView>)
}
