/*
 * Declares what the continue-payment presenter reads from its screen and asks of it: the payment
 * configuration, the redirect URL, opening the payment page and reporting the transaction result.
 */
package co.dalmelor.ott.vectra.usecase.continuePayment

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

interface ContinuePaymentView : BaseCommonView<ContinuePaymentNavigator> {
    val externalPaymentConfiguration: ExternalPaymentConfiguration?
    val redirectUrl: String?

    fun redirectToPayment(redirectUrl: String)
    fun setOnTransactionResultAction(action: () -> Unit)
}
