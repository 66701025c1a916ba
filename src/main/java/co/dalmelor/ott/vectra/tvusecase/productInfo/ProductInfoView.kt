/*
 * Defines the base view contract for a product info screen. It exposes a read-only product type,
 * uuid and box-device flag, and a writable background cover url. Its calls set the title,
 * subtitle, description and title treatment image, plug in director and cast adapters, show or
 * hide those lists and their headings separately, and open system search. Through
 * LiveEpgStateSourceView the view is tied to ProductInfoNavigator, and it also takes on loading
 * and background-showing behaviour.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.ProductInfoPersonCellView
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface ProductInfoView :
    LiveEpgStateSourceView<ProductInfoNavigator>,
    LoadingView,
    BackgroundShowingView {

    val productType: ProductType
    val productUuid: String
    val isBoxDevice: Boolean
    var backgroundCoverUrl: String

    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setDescription(description: String)
    fun showTitleTreatment()
    fun hideTitle()
    fun setTitleTreatment(imageUrl: String)
    fun setDirectorsAdapter(adapter: ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>)
    fun setCastAdapter(adapter: ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>)
    fun showDirectorsListView()
    fun hideDirectorsListView()
    fun showCastListView()
    fun hideCastListView()
    fun showDirectorsTitle()
    fun hideDirectorsTitle()
    fun showCastTitle()
    fun hideCastTitle()
    fun openSystemSearch(query: String)
}
