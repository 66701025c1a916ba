/*
 * Lists the account screen's navigation targets, and inherits back navigation from
 * MoveBackNavigator.
 */
package co.dalmelor.ott.vectra.usecase.account

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface AccountNavigator : MoveBackNavigator {
    fun moveToRegister()
    fun moveToLogin()
    fun moveToEmailLogin()
}
