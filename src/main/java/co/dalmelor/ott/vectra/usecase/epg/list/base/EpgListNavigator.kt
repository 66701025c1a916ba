/*
 * Combines menu, logout and per-channel EPG navigation into one navigator, which the
 * channel-details and programme EPG list navigators extend.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.base

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator

interface EpgListNavigator : MenuNavigator, LogoutNavigator, CanNavigateToChannelEpg
