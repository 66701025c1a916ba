/*
 * Callback that asks the presenter's view, when one is present, to show the payment PIN dialog.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

class PaymentPinDialogAction(private val presenter: BasePaymentPresenter<*, *>) : Function0<Unit> {
    override fun invoke() {
        (presenter.view as BasePaymentView?)?.showPaymentPinDialog()
    }
}
