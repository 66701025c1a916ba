/*
 * Navigation targets for the account screen, adding reminders and the device list to back, logout
 * and packet navigation.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.base

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseMyAccountNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToPackets{

    fun moveToReminders()

    fun moveToYourDevices()
}
