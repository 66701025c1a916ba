/*
 * Drives the payment screen: once the view attaches it hands the list adapter to the view, titles
 * the screen from the view's payment configuration and starts loading payments for that
 * configuration. Back taps and the success dialog's OK both move the navigator back.
 */
package co.dalmelor.ott.vectra.usecase.payment

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentPresenter
import kotlinx.coroutines.Deferred

class PaymentPresenter : BasePaymentPresenter<PaymentView, PaymentNavigator>() {
    override var deferred: Deferred<String>? = null

    override val changesInteractor: ChangesInteractor<String>
        get() = interactor

    override fun afterViewAttached() {
        super.afterViewAttached()
        setPaymentAdapter()
        configureView()
    }

    private fun setPaymentAdapter() {
        view?.setPaymentAdapter(adapter)
    }

    /**
     * If the view or its paymentConfiguration is null, neither the title nor the payment download
     * happens.
     */
    private fun configureView() = view?.paymentConfiguration?.run {
        configureNavigationBar(productName)
        downloadAndPopulatePayments(this)
    }

    private fun configureNavigationBar(title: String) {
        view?.setTitleBarText(title)
        // The back-tap action is registered only once the view reports its title bar buttons
        // created.
        view?.setOnTitleBarButtonsCreatedAction { onTitleBarButtonsCreated() }
    }

    private fun onTitleBarButtonsCreated() {
        view?.setOnBackTapAction { onBackBtnClick() }
    }

    override fun showSuccess() {
        view?.showSuccessDialog(view?.getString(StringKey.PAYMENT__SUCCESS_TITLE), view?.getString(StringKey.PAYMENT__SUCCESS_TEXT)) {
            onBackBtnClick()
        }
    }

    private fun onBackBtnClick() = view?.navigator?.moveBack()

    override fun handleCardPayment(redirectUrl: String) {
    }
}
