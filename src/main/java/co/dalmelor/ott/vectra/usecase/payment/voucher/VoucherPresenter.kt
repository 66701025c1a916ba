/*
 * Wires the voucher dialog once its view is attached: confirming hands any entered code to the
 * view's close callback, then closes the dialog.
 */
package co.dalmelor.ott.vectra.usecase.payment.voucher

import co.dalmelor.ott.vectra.usecase.base.BasePresenter

/**
 * Presenter for voucher screen
 *
 * @constructor Create empty Voucher presenter
 */
class VoucherPresenter : BasePresenter<VoucherView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        configureView()
    }

    private fun configureView() = view?.run {
        setOnDialogConfirmButtonTapAction {
            getVoucherCode()?.let { voucherCode ->
                getOnDialogCloseAction()?.invoke(voucherCode)
            }
            // Runs even when the code or callback is null, so confirming always dismisses the
            // dialog.
            close()
        }
        setOnDialogCloseButtonTapAction(::close)
    }
}
