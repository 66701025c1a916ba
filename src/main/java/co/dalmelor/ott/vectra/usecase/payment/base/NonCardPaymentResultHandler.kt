/*
 * Handles the result of a non-card payment step: loading is hidden on every call, and payment for
 * the held tile goes ahead only when the value is not null.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

class NonCardPaymentResultHandler(private val presenter: BasePaymentPresenter<*, *>, private val tile: PaymentTile) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        (presenter.view as BasePaymentView?)?.hideLoading()
        if (value != null) {
            presenter.makePayment(tile, value)
        }
    }
}
