package co.dalmelor.ott.vectra.tvusecase.shared.cell.util

/**
 * Shows either the price of an item or the text that it is already available.
 */
interface PriceView {
    fun setPrice(price: String)
    fun setIsAvailableText(text: String)
}
