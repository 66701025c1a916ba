/*
 * Sends the forgot-password flow to multi-operator login through the base navigator's navigate,
 * using the action_to_multi_operator_login action.
 */
package co.dalmelor.ott.android.vectra.view.forgotPassword

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.BaseNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordNavigator

class ForgotPasswordNavControllerNavigator : BaseNavControllerNavigator(),
    ForgotPasswordNavigator {

    override fun moveToEmailLogin() {
        navigate(R.id.action_to_multi_operator_login)
    }
}
