package co.dalmelor.ott.vectra.usecase.payment.base

class DoAfterPaymentActions(private val presenter: BasePaymentPresenter<*, *>, private val redirectUrl: String?) {

    suspend fun execute() {
        // A redirect URL means the card flow continues, so reload and success wait.
        if (redirectUrl != null) {
            presenter.handleCardPayment(redirectUrl)
        } else {
            presenter.interactor.reloadAvailableProducts()
            // The payment is done, so success is shown even if clearing the cached promotions throws.
            runCatching {
                presenter.interactor.clearAvailablePromotions()
            }
            presenter.showSuccess()
        }
    }
}
