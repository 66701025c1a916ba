/*
 * Navigator for the logout dialog, declaring nothing beyond LogoutNavigator's members.
 */
package co.dalmelor.ott.vectra.usecase.login.logout

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface LogoutDialogNavigator : LogoutNavigator
