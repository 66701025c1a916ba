/*
 * Login view contract, specialising ExternalLoginView to LoginNavigator.
 */
package co.dalmelor.ott.vectra.usecase.login

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginView

interface LoginView : ExternalLoginView<LoginNavigator>
