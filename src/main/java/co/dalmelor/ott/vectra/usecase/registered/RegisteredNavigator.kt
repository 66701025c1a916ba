/*
 * Adds a move-to-login step to the back-navigation contract.
 */
package co.dalmelor.ott.vectra.usecase.registered

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface RegisteredNavigator : MoveBackNavigator {
    fun moveToLogin()
}
