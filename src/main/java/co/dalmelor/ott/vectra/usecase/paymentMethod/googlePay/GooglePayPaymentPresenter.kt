/*
 * Supplies the base payment-method presenter with the external payment configuration taken from
 * the attached view.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.googlePay

import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodPresenter

class GooglePayPaymentPresenter : BasePaymentMethodPresenter<GooglePayPaymentView, GooglePayPaymentNavigator>() {
    override fun getPaymentConfiguration(): ExternalPaymentConfiguration? {
        // The result is null when no view is attached or when the view returns none.
        return view?.getExternalPaymentConfiguration()
    }
}
