/*
 * Drives the continue-payment screen. Once the view is attached, it sends the user to the payment
 * redirect URL, if there is one, and registers a callback for the transaction result. On that
 * result, it reloads the available products in a coroutine and, on success, navigates to the
 * details of the paid product.
 */
package co.dalmelor.ott.vectra.usecase.continuePayment

import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class ContinuePaymentPresenter : BasePresenter<ContinuePaymentView>() {

    private val interactor: PaymentInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()

        view?.redirectUrl?.let {
            view?.redirectToPayment(it)
        }

        view?.setOnTransactionResultAction {
            onTransactionResult()
        }
    }

    private fun onTransactionResult() {
        launch {
            interactor.reloadAvailableProducts()
                .runBlockOrShowError {
                    handleNavigation()
                }
        }
    }

    private fun handleNavigation() {
        // Nothing happens when the view or its payment configuration is missing. Product types
        // other than VOD and PACKET go to series details.
        view?.externalPaymentConfiguration?.paymentConfiguration?.let { configuration ->
            when (configuration.productType) {
                ProductType.VOD -> view?.navigator?.moveToVodDetails(configuration.productUuid)
                ProductType.PACKET -> view?.navigator?.moveToPacketDetails(configuration.productUuid)
                else -> view?.navigator?.moveToSeriesDetails(configuration.productUuid)
            }
        }
    }

}
