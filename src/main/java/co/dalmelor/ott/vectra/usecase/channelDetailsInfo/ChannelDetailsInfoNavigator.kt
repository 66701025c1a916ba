/*
 * Channel details info can open more options over the details screen or log out to log-in.
 */
package co.dalmelor.ott.vectra.usecase.channelDetailsInfo

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInDetailsView
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface ChannelDetailsInfoNavigator : LogoutNavigator, CanNavigateToMoreOptionsInDetailsView
