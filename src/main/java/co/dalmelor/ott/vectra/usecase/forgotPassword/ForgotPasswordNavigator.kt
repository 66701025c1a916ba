/*
 * Navigation for the forgot-password screen: back, or on to e-mail login.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface ForgotPasswordNavigator : MoveBackNavigator {
    fun moveToEmailLogin()
}
