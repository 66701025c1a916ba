/*
 * Adds navigation to the user's subscriptions and to the full packet list.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.extended

import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountNavigator

interface ExtendedMyAccountNavigator : MobileMyAccountNavigator {

    fun moveToUserSubscriptions()

    fun moveToAllPackets()
}
