/*
 * Wires the landing screen's proceed button to open the forgot-password screen once a view is
 * attached. The main dispatcher from DispatchersSingleton goes to the base presenter.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword.landing

import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class ForgotPasswordLandingPresenter : BasePresenter<ForgotPasswordLandingView>(DispatchersSingleton.mainDispatcher) {
    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnProceedAction()
    }

    private fun setOnProceedAction() {
        // With no view attached, the proceed button gets no tap action.
        val view = this.view ?: return
        view.setOnProceedButtonTapAction { view.navigator?.moveToForgotPassword() }
    }
}
