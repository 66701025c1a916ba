package co.dalmelor.ott.vectra.usecase.payment.base

class DoAfterPaymentActions(private val presenter: BasePaymentPresenter<*, *>, private val redirectUrl: String?) {

    suspend fun execute() {
        // A redirect URL means the card flow continues, so reload and success wait.
        if (redirectUrl != null) {
            presenter.handleCardPayment(redirectUrl)
        } else {
            presenter.interactor.reloadAvailableProducts()
            // If clearing promotions throws, the error is swallowed and success is not shown.
            runCatching {
                presenter.interactor.clearAvailablePromotions()
                presenter.showSuccess()
            }
        }
    }
}
