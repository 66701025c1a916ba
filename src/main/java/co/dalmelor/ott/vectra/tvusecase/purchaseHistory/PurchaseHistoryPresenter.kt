/*
 * Drives the purchase history screen. Once the view attaches, it sets the injected list adapter
 * and launches one loading coroutine. That coroutine turns the active packets into a header text
 * and loads purchases into the list in reverse order. Taps on purchase tiles are routed by product
 * type to VOD details, series details or packets. The background is cleared on every resume.
 */
package co.dalmelor.ott.vectra.tvusecase.purchaseHistory

import co.dalmelor.ott.interactor.purchase.PurchaseInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.OnPurchaseTapAction
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseCellView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.Job
import org.kodein.di.instance

class PurchaseHistoryPresenter : BasePresenter<PurchaseHistoryView>() {

    private val interactor: PurchaseInteractor by instance()

    /**
     * The adapter is resolved from DI by tag, with this presenter's tap action as its argument, so
     * tile taps call back into the presenter.
     */
    private val adapter: ListAdapter<PurchaseTile, PurchaseCellView> by instance(
        tag = "TV_PURCHASE_LIST_ADAPTER",
        arg = createOnTapAction()
    )

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupView()
        populateData()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.clearBackground()
    }

    private fun setupView() {
        view?.setAdapter(adapter)
    }

    private fun populateData(): Job = launchWithLoading {
        // Both requests run in order in the same coroutine, so the purchases request starts only
        // after the packets result has been handled.
        val result = interactor.getActivePackets()
        result.runBlockOrShowError(this@PurchaseHistoryPresenter::buildActivePacketsText)

        interactor.getPurchases().runBlockOrShowError(this@PurchaseHistoryPresenter::setReversedItems)
    }

    private fun createOnTapAction() = object : OnPurchaseTapAction {
        override fun onTap(tile: PurchaseTile) {
            // Offer and packet tiles both open the packets screen; any other product type does
            // nothing.
            when (tile.type) {
                ProductType.VOD -> view?.navigator?.moveToVodDetails(tile.uuid)
                ProductType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                ProductType.OFFER -> view?.navigator?.moveToPackets()
                ProductType.PACKET -> view?.navigator?.moveToPackets()
                else -> Unit
            }
        }
    }

    private fun buildActivePacketsText(packets: List<Product>) {
        view?.let {
            // The localized label is followed by the titles joined with ", ". For example, titles
            // A and B give label + "A, B", and an empty list leaves only the label.
            it.setActivePackets("${it.getString(StringKey.PURCHASE_HISTORY__ACTIVE_PACKETS)}${packets.joinToString { packet -> packet.title }}")
        }
    }

    private fun setReversedItems(items: List<PurchaseTile>) {
        // The newest-first order is assumed from the reversal: a result [p1, p2, p3] is shown as
        // p3, p2, p1.
        adapter.setItemsAndNotifyAboutChange(items.reversed())
    }
}
