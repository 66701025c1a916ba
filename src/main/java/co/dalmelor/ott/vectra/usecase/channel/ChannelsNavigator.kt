/*
 * Navigation contract for channel screens, adding a move to search on top of menu, logout and
 * channel-details navigation.
 */
package co.dalmelor.ott.vectra.usecase.channel

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator

interface ChannelsNavigator : MenuNavigator, LogoutNavigator, CanNavigateToChannelDetails {

    fun moveToSearch()
}
