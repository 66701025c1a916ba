/*
 * Binds button tiles into button cells, building each title from its string key plus optional
 * price text, and forwards taps to the given action.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.ps
import co.dalmelor.ott.vectra.string.strikeText
import co.dalmelor.ott.vectra.tvusecase.shared.cell.ButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

class ButtonListAdapter(
    private val onButtonTapAction: OnTapAction<ButtonTile>
) : ListAdapterImpl<ButtonTile, ButtonCellView>() {

    override fun bindView(view: ButtonCellView, item: ButtonTile) {
        setTitle(view, item)
        view.setOnTapAction { onButtonTapAction.onTap(item) }
    }

    private fun setTitle(view: ButtonCellView, item: ButtonTile) {
        // Copying the properties into locals lets the compiler smart-cast them to non-null in the
        // branches below.
        val price = item.price
        val promotionPrice = item.promotionPrice
        // Both prices give the title, the struck-through price and the colored promotion price. A
        // promotion price without a regular price is ignored, and only the plain title is shown.
        if (price != null && promotionPrice != null) {
            view.setTitle(
                formatTitleIncludingPromotion(
                    view.getString(item.title),
                    price,
                    promotionPrice
                )
            )
        } else if (price != null) {
            view.setTitle(view.getString(item.title) + ps { price })
        } else {
            view.setTitle(view.getString(item.title))
        }
    }

    private fun formatTitleIncludingPromotion(title: String, price: String, promotionPrice: String) =
        title + ps { strikeText { price } } + ps { colorText(PROMOTION_TEXT_COLOR) { promotionPrice } }

    companion object {
        /**
         * The quotes are part of the value passed to colorText.
         */
        private const val PROMOTION_TEXT_COLOR = "'#faef20'"
    }
}
