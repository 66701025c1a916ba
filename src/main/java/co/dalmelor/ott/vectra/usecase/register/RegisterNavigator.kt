/*
 * Navigation contract for the registration screen: it can go back, or go on once registration
 * succeeds.
 */
package co.dalmelor.ott.vectra.usecase.register

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface RegisterNavigator : MoveBackNavigator {

    fun moveToRegistered()

}
