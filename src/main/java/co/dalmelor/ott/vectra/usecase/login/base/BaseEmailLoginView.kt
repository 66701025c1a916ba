/*
 * Email-login view contract: mobile login plus a forgot-password button hook.
 */
package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginView

interface BaseEmailLoginView<Navigator : BaseEmailLoginNavigator>: MobileLoginView<Navigator> {

    fun setOnForgotPasswordBtnAction(action: () -> Unit)
}
