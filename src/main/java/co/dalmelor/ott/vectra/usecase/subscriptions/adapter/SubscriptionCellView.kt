/*
 * Defines what one subscription row must support: text and issuer image setters, a tap callback
 * for each of cancel, modify and renew, and separate show and hide calls for each button.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter

import co.dalmelor.ott.service.subscription.model.PaymentIssuer

interface SubscriptionCellView {
    fun setCardMask(cardMask: String)
    fun setIssuerImage(paymentIssuer: PaymentIssuer)
    fun setTitle(title: String)
    fun setOnCancelBtnTapAction(action: () -> Unit)
    fun setOnModifyBtnTapAction(action: () -> Unit)
    fun setOnRenewBtnTapAction(action: () -> Unit)
    fun setDetails(details: String)
    fun setPriceText(text: String)
    fun showRenewBtn()
    fun showCancelBtn()
    fun showModifyBtn()
    fun hideRenewBtn()
    fun hideCancelBtn()
    fun hideModifyBtn()
}
