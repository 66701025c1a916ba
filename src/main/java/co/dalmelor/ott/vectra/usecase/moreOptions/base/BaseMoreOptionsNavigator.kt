/*
 * Navigation that every more-options screen needs: moving back, logging out, opening channel
 * details, and closing.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseMoreOptionsNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToChannelDetails {

    fun close()
}
