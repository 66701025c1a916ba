/*
 * Email-login presenter that extends the mobile-login flow. It adds a forgot-password action and
 * fixes the account type to OTT.
 */
package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginPresenter

abstract class BaseEmailLoginPresenter<Navigator: BaseEmailLoginNavigator, ViewType : BaseEmailLoginView<Navigator>> :
    MobileLoginPresenter<ViewType, Navigator>() {

    /**
     * The forgot-password action is set before the parent setup runs, so it is in place when
     * MobileLoginPresenter's attach logic executes.
     */
    override fun afterViewAttached() {
        setupOnForgotPasswordBtn()
        super.afterViewAttached()
    }

    private fun setupOnForgotPasswordBtn() {
        getView()?.apply {
            setOnForgotPasswordBtnAction {
                navigator?.moveToForgotPassword()
            }
        }
    }

    override val accountType: AccountType
        get() = AccountType.OTT
}
