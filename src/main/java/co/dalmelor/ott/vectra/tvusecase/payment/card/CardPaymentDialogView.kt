/*
 * Contract for the card payment dialog view: an optional redirect URL, opening payment,
 * transaction-result callback and closing.
 */
package co.dalmelor.ott.vectra.tvusecase.payment.card

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface CardPaymentDialogView : SingleProgressMvpView<CardPaymentDialogNavigator> {

    fun redirectToPayment(redirectUrl: String)

    val redirectUrl: String?

    fun setOnTransactionResultAction(action: () -> Unit)

    fun close()
}
