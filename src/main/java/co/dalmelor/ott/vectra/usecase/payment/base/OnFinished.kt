/*
 * Runs onFinish, moves the view's navigator back only on success, and returns that same result.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

suspend inline fun <reified ViewType>  onFinished(
    crossinline onFinish: suspend () -> Result<Boolean>,
    presenter: BasePaymentPresenter<ViewType, *>) where ViewType: BasePaymentView<*> = onFinish().also { result ->
    if (result.isSuccess) {
        presenter.view?.navigator
            ?.moveBack()
    }
}
