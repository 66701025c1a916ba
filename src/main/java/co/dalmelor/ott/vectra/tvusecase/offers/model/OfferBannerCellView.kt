package co.dalmelor.ott.vectra.tvusecase.offers.model

/**
 * The banner above the offers list: the focused offer's title, description and price, or the mark
 * that the user already has it.
 */
interface OfferBannerCellView {
    fun setTitle(title: String)
    fun setDescription(description: String?)
    fun setPrice(price: String)
    fun setPriceTextAsEnabled()
    fun showPrice()
}
