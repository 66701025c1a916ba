/*
 * Pay-button tap handler that builds the payment configuration from the view, adds invoice details
 * when the add-to-invoice box is checked, and passes it to handleOnPayBtnClick.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration

internal class SetupOnPaymentBtnTapAction(
    private val view: ExternalPaymentView,
    private val presenter: ExternalPaymentPresenter
) : () -> Unit {
    override fun invoke() {
        val configuration = when (view.isAddToInvoiceBtnChecked) {
            true -> {
                // The invoice fields are read from the view at tap time. When the view has no
                // configuration, copy is skipped and the result is null.
                view.externalPaymentConfiguration?.copy(
                    needInvoice = true,
                    invoiceConfiguration = InvoiceConfiguration(
                        view.name,
                        view.secondName,
                        view.street,
                        view.propertyCode,
                        view.city,
                        view.cityCode,
                        view.isInvoiceTypePerson
                    )
                )
            }
            false -> view.externalPaymentConfiguration
        }

        // A null configuration means nothing is sent to the presenter.
        configuration?.run(presenter::handleOnPayBtnClick)
    }
}
