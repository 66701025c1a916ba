package co.dalmelor.ott.vectra.tvusecase.productDetails.cell

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * Button of the product details screen; the adapter builds its title with prices.
 */
interface ProductDetailsButtonCellView : StringFromStringKeyProvider {
    fun setTitle(title: String)
    fun setOnTapAction(action: () -> Unit)

    /**
     * Lets the view react to focus changes of the button.
     */
    fun setOnFocusChangeListener()
}
