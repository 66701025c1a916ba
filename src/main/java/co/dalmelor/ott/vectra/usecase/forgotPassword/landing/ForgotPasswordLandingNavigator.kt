/*
 * Navigation for the landing step: back, or to forgot-password.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword.landing

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface ForgotPasswordLandingNavigator : MoveBackNavigator {
    fun moveToForgotPassword()
}
