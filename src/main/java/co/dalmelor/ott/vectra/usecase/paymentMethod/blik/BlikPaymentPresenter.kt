/*
 * Gives the shared payment-method presenter its configuration by reading it from the attached Blik
 * view.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.blik

import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodPresenter

/**
 * Blik payment presenter
 */
class BlikPaymentPresenter : BasePaymentMethodPresenter<BlikPaymentView, BlikPaymentNavigator>() {

    /**
     * Returns null while no view is attached.
     */
    override fun getPaymentConfiguration(): ExternalPaymentConfiguration? = view?.getExternalPaymentConfiguration()
}
