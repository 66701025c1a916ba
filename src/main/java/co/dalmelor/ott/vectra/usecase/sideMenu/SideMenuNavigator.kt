/*
 * Side menu navigation: back, the account screen, or a destination given by an integer id.
 */
package co.dalmelor.ott.vectra.usecase.sideMenu

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface SideMenuNavigator: MoveBackNavigator {

    fun moveToMyAccount()
    fun move(navDestination: Int)
}
