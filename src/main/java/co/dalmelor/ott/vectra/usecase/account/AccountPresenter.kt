/*
 * Once the view is attached, links each of the account screen's three buttons to a navigator move.
 * The NexGen button goes to email login, the Vectra button to login, and the register button to
 * registration.
 */
package co.dalmelor.ott.vectra.usecase.account

import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class AccountPresenter : BasePresenter<AccountView>() {
    
    override fun afterViewAttached() {
        super.afterViewAttached()
        setupBtnTapActions()
    }
    
    private fun setupBtnTapActions() {
        // With no attached view, no button actions are registered.
        view?.let {
            setupOnLoginNexGenBtnTapAction(it)
            setupOnLoginVectraBtnTapAction(it)
            setupOnRegisterBtnTapAction(it)
        }
    }
    
    private fun setupOnLoginVectraBtnTapAction(view: AccountView) {
        view.setOnVectraLoginBtnTapAction {
            // The navigator is read at tap time, not at setup, so a null navigator turns the tap
            // into a no-op.
            view.navigator?.moveToLogin()
        }
    }
    
    private fun setupOnLoginNexGenBtnTapAction(view: AccountView) {
        view.setOnNexGenLoginBtnTapAction {
            view.navigator?.moveToEmailLogin()
        }
    }
    
    private fun setupOnRegisterBtnTapAction(view: AccountView) {
        view.setOnRegisterBtnTapAction {
            view.navigator?.moveToRegister()
        }
    }
}
