/*
 * Voucher button handler that opens the voucher dialog and, for a non-null voucher, launches a
 * coroutine on the presenter to recalculate the price.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import kotlinx.coroutines.launch

internal class SetupVoucherBtnAction(
    private val view: ExternalPaymentView,
    private val presenter: ExternalPaymentPresenter
) : () -> Unit {

    override fun invoke(): Unit = view.showVoucherDialog { voucher ->
        presenter.launch {
            voucher?.let { presenter.recalculatePrice(it) }
        }
    }
}
