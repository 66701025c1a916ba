/*
 * Navigation contract for the TV programme screen, adding a home move to the menu, back, logout
 * and channel details navigation.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface TvProgrammeNavigator : MenuNavigator, MoveBackNavigator, LogoutNavigator, CanNavigateToChannelDetails {
    fun moveToHome()
}
