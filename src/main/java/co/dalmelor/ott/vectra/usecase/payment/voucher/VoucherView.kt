package co.dalmelor.ott.vectra.usecase.payment.voucher

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

/**
 * View for voucher
 */
interface VoucherView : BaseCommonView<VoucherNavigator> {
    /**
     * Get on dialog close action
     */
    fun getOnDialogCloseAction(): ((String) -> Unit)?

    /**
     * Get voucher code
     */
    fun getVoucherCode(): String?

    /**
     * Set on dialog confirm button tap action
     */
    fun setOnDialogConfirmButtonTapAction(action: () -> Unit)

    /**
     * Set on dialog close button tap action
     */
    fun setOnDialogCloseButtonTapAction(action: () -> Unit)

    /**
     * Close
     */
    fun close()
}
