/*
 * Sets out what a payment screen must offer its presenter. It combines loading, common-view and
 * in-app purchase behavior, and holds the payment configuration and an editable promotion code. It
 * also shows the voucher status and the dialogs for vouchers, the payment PIN and a missing e-mail
 * address.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

interface BasePaymentView<NavigatorType : BasePaymentNavigator> : LoadingView,
    BaseCommonView<NavigatorType>,
    InAppPurchaseView {

    val paymentConfiguration: PaymentConfiguration?

    var promotionCode: String?

    fun showVoucherStatusText(text: String)

    /**
     * The callback gets a String when the voucher dialog is closed.
     */
    fun showVoucherDialog(onDialogCloseAction: (String) -> Unit)

    fun showMissingEmailErrorAlert(
        title: String,
        message: String,
        confirmButtonTitle: String,
        clientZoneUrlAddress: String
    )

    fun showPaymentPinDialog()
}
