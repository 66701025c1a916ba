/*
 * Drives a card payment dialog: opens the view's redirect URL if one is present, and on a
 * transaction result reloads available products, then navigates back.
 */
package co.dalmelor.ott.vectra.tvusecase.payment.card

import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class CardPaymentDialogPresenter : BasePresenter<CardPaymentDialogView>() {

    private val interactor: PaymentInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.redirectUrl?.let { view?.redirectToPayment(it) }
        view?.setOnTransactionResultAction { onTransactionResult() }
    }

    private fun onTransactionResult() {
        // moveBack waits for reloadAvailableProducts to return, since both run in sequence in one
        // coroutine.
        launch {
            interactor.reloadAvailableProducts()
            view?.navigator?.moveBack()
        }
    }
}
