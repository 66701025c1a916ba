/*
 * Navigation targets the mobile account screen adds to the base account navigator.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.mobile

import co.dalmelor.ott.vectra.usecase.myAccount.base.BaseMyAccountNavigator

interface MobileMyAccountNavigator : BaseMyAccountNavigator {
    fun moveToMenu()
    fun moveToRecordings()
    fun moveToFavouritesWithMoveBack()
}
