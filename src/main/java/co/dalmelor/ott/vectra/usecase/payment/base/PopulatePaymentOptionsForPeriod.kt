/*
 * Fills the presenter's payment options for one period from the payments that were already
 * narrowed down, and selects a default option. The configuration and the optional promotion are
 * passed along.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

class PopulatePaymentOptionsForPeriod(
    private val configuration: PaymentConfiguration,
    private val presenter: BasePaymentPresenter<*, *>,
    private val commonPayments: List<PaymentForPeriod>,
    private val productUuid: String,
    private val promotion: Promotion?
) {

    suspend fun execute() {
        // Any exception from populating options is passed on to the caller.
        runCatching {
            // runCatching is inline, so a null period returns from execute itself: nothing is
            // filled in and no error is raised.
            val periodInHours = configuration.periodInHours ?: return
            presenter.populatePaymentOptionsAndSelectDefaultOption(
                commonPayments,
                productUuid,
                periodInHours,
                configuration,
                promotion
            )
        }.getOrThrow()
    }
}
