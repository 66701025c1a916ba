/*
 * DownloadAndPopulatePayments passes this callback to runBlockOrShowError, which supplies the
 * prices for the period. It narrows those prices to the methods that both the user and the product
 * allow. It then starts a coroutine in the presenter's scope to fill in the payment options.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import kotlinx.coroutines.launch

class PaymentsForPeriodHandler(
    private val presenter: BasePaymentPresenter<*, *>,
    private val paymentMethodsOfUser: List<PaymentMethod>,
    private val paymentMethodsOfProduct: List<PaymentMethod>,
    private val configuration: PaymentConfiguration,
    private val productUuid: String,
    private val promotion: Promotion?
) : Function1<List<PaymentForPeriod>, Unit> {

    override fun invoke(paymentsForPeriod: List<PaymentForPeriod>) {
        val commonPayments = presenter.getIntersectionOfPayments(paymentsForPeriod, paymentMethodsOfUser, paymentMethodsOfProduct)
        // Filling in the options suspends, so it runs in a launched coroutine, and invoke returns
        // before the options are filled.
        presenter.launch {
            PopulatePaymentOptionsForPeriod(configuration, presenter, commonPayments, productUuid, promotion).execute()
        }
    }
}
