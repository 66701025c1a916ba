/*
 * Login presenter binding ExternalLoginPresenter to the login view and navigator.
 */
package co.dalmelor.ott.vectra.usecase.login

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginPresenter

class LoginPresenter : ExternalLoginPresenter<LoginView, LoginNavigator>()
