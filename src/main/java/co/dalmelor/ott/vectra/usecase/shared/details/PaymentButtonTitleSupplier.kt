/*
 * Each call builds a button title from the presenter's payment title for the stored type, followed
 * by separator().
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.string.separator
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

internal class PaymentButtonTitleSupplier(
    private val presenter: BaseVodDetailsPresenter<*, *, *>,
    private val paymentType: PaymentType
) : () -> String {
    override fun invoke() = presenter.getPaymentTitle(paymentType) + separator()
}
