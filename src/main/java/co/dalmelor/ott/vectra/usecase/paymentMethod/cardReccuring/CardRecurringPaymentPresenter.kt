/*
 * Supplies the base payment-method presenter with the external payment configuration taken from
 * the attached view.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.cardReccuring

import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodPresenter

class CardRecurringPaymentPresenter : BasePaymentMethodPresenter<CardRecurringView, CardRecurringNavigator>() {
    override fun getPaymentConfiguration(): ExternalPaymentConfiguration? {
        // The result is null when no view is attached or when the view returns none.
        return view?.getExternalPaymentConfiguration()
    }
}
