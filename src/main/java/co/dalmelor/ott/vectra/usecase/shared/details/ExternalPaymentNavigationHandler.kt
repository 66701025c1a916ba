/*
 * Turns a presenter and a payment configuration into a callback that takes the e-mail confirmation
 * flag and passes both to the view's handleNavigationToExternalPayment.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.util.extension.handleNavigationToExternalPayment

internal class ExternalPaymentNavigationHandler<NavigatorType : BaseVodDetailsNavigator>(
    private val presenter: BaseVodDetailsPresenter<out BaseVodDetailsView<NavigatorType>, NavigatorType, *>,
    private val paymentConfiguration: PaymentConfiguration
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        // Nothing happens when the presenter has no view attached.
        presenter.view?.let {
            it.handleNavigationToExternalPayment(isConfirmed, paymentConfiguration)
        }
    }
}
