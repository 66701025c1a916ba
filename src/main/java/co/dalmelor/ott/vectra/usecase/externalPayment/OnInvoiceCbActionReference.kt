/*
 * Checkbox listener that passes the new checked state to the presenter's handleOnInvoiceCbAction.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

internal class OnInvoiceCbActionReference(
    private val receiver: ExternalPaymentPresenter
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        receiver.handleOnInvoiceCbAction(checked)
    }
}
