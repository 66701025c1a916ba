/*
 * Binds person-list tiles from the product info screen to cell views. Every tile shows its name,
 * but only PersonTile entries get a tap handler and become focusable, which forwards the tapped
 * tile to the action given at construction; DotTile entries are made non-focusable.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo.adapter

import co.dalmelor.ott.util.extension.exhaustive
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.OnProductInfoPersonTapAction
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.ProductInfoPersonCellView
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.DotTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.PersonTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile

class ProductInfoPersonListAdapter(private val onPersonTapAction: OnProductInfoPersonTapAction) :
    ListAdapterImpl<ProductInfoPersonTile, ProductInfoPersonCellView>() {

    override fun bindView(view: ProductInfoPersonCellView, item: ProductInfoPersonTile) {
        view.setText(item.name)

        // Calling exhaustive on the result makes this when an expression, so Kotlin requires a
        // branch for each subclass of the sealed tile type.
        when (item) {
            is PersonTile -> {
                // The lambda captures this item, so the tap reports the tile that was bound to
                // this view.
                view.setOnTapAction { onPersonTapAction.onTap(item) }
                view.setFocusable()
            }
            is DotTile -> view.setNotFocusable()
        }.exhaustive
    }
}
