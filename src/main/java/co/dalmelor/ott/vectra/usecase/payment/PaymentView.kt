/*
 * Declares the payment screen's view contract, adding to the title bar and base payment views a
 * success dialog with an OK callback, a back-tap hook and the list adapter setter.
 */
package co.dalmelor.ott.vectra.usecase.payment

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentView
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter

interface PaymentView : TitleBarView<PaymentNavigator>, BasePaymentView<PaymentNavigator> {
    fun showSuccessDialog(title: String?, text: String?, onOkButtonTapAction: () -> Unit)
    fun setOnBackTapAction(action: () -> Unit)
    fun setPaymentAdapter(adapter: PaymentListAdapter)
}
