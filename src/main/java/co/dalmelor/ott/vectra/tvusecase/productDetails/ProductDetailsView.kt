/*
 * Defines the contract for a product details screen, built on the product info view. Callers can
 * read and write its state: the trailer id, the initial list of button keys, a flag for whether
 * play was tapped, and separate rent and buy payment configurations. Its calls hand over list
 * adapters for the buttons, seasons and a nested row, show or hide the buttons list, and drive an
 * error dialog.
 */
package co.dalmelor.ott.vectra.tvusecase.productDetails

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.ProductDetailsButtonCellView
import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.ProductInfoView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeriesDetailsSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface ProductDetailsView : ProductInfoView {

    var trailerId: String?
    var initialProductButtonsList: List<String>
    var hasPlayButtonTapped: Boolean
    var rentPaymentConfiguration: PaymentConfiguration?
    var buyPaymentConfiguration: PaymentConfiguration?

    fun setProviderLogoImage(imageUrl: String)
    fun setButtonsAdapter(adapter: ListAdapter<ProductDetailsButtonTile, ProductDetailsButtonCellView>)
    fun showButtonsListView()
    fun hideButtonsListView()
    fun setSeasonsAdapter(adapter: ListAdapter<SeasonTile, SeriesDetailsSeasonCellView>)
    /**
     * The Any type parameters let one adapter carry section rows whose tiles and views have
     * different types.
     */
    fun setNestedRowAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)
    fun showErrorDialog(header: String, description: String)
    /**
     * The confirm action is set apart from showErrorDialog, so the dialog's header and text and
     * its confirm behaviour are supplied by separate calls.
     */
    fun setConfirmActionForErrorDialog(action: () -> Unit)
    fun makeDetailsViewVisible()
    fun setTriggerRefreshAction(action: () -> Unit)
}
