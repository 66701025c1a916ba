/*
 * The landing screen contract, whose only own member sets the proceed button's tap action.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword.landing

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface ForgotPasswordLandingView : BaseCommonView<ForgotPasswordLandingNavigator> {
    fun setOnProceedButtonTapAction(action: () -> Unit)
}
