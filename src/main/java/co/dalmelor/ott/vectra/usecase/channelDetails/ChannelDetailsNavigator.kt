/*
 * Channel details can open more options for a programme or log out to log-in.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface ChannelDetailsNavigator : LogoutNavigator, CanNavigateToMoreOptionsView
