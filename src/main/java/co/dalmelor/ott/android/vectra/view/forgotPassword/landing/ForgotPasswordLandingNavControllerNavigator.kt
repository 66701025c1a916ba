/*
 * Moves the user from the forgot-password landing screen to the forgot-password screen through the
 * navigate helper of BaseNavControllerNavigator, using a global action.
 */
package co.dalmelor.ott.android.vectra.view.forgotPassword.landing

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.BaseNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingNavigator

class ForgotPasswordLandingNavControllerNavigator : BaseNavControllerNavigator(), ForgotPasswordLandingNavigator {
    override fun moveToForgotPassword() {
        navigate(R.id.action_to_forgot_password,
                 isGlobalAction = true)
    }
}
