/*
 * Lists the calls the offer details helper makes on the packet info view. The title, promotion,
 * monthly fee, validity period and activation price each pair a text setter with show and hide
 * calls. Direct billing title, value and activation text have setters only.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails

interface OfferMainInfoView {

    fun setTitle(title: String)

    fun showTitle()

    fun hideTitle()

    fun setActivated()

    fun setPromotion(description: String)

    fun showPromotion()

    fun hidePromotion()

    fun setDirectBillingTitle(title:String)
    fun setDirectBillingValue(value:String)
    fun setDirectBillingActivationText(text: String)
    fun setMonthlyFeeTitle(title: String)

    fun setMonthlyFee(monthlyFee: String)

    fun showMonthlyFee()

    fun hideMonthlyFee()

    fun setPeriodOfValidity(periodOfValidity: String)

    fun showPeriodOfValidity()

    fun hidePeriodOfValidity()

    fun setActivationPrice(activationPrice: String)

    fun showActivationPrice()

    fun hideActivationPrice()
}
