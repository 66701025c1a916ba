/*
 * Navigation contract for the login screen, inheriting external-login navigation.
 */
package co.dalmelor.ott.vectra.usecase.login

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginNavigator

interface LoginNavigator : ExternalLoginNavigator {
}
