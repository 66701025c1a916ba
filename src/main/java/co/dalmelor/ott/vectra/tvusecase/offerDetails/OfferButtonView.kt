package co.dalmelor.ott.vectra.tvusecase.offerDetails

/**
 * The single action button of the offer screens.
 */
interface OfferButtonView {
    fun setButtonText(text: String)
    fun setAction(action: () -> Unit)
    fun showButton()
    fun hideButton()
    fun requestInitFocus()
}
