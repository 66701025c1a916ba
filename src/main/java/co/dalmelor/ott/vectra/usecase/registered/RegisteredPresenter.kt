/*
 * After the view attaches, this wires its login button so that a tap asks the view's navigator to
 * open login.
 */
package co.dalmelor.ott.vectra.usecase.registered

import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class RegisteredPresenter() : BasePresenter<RegisteredView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupOnMoveToLoginBtn()
    }

    private fun setupOnMoveToLoginBtn() {
        val view = view ?: return
        view.setOnMoveToLoginBtnTapAction {
            view.navigator?.moveToLogin()
        }
    }
}
