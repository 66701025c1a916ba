/*
 * Channels navigator for TV that can also navigate to the more-options view, the recordings player
 * and packets, one inherited interface for each capability.
 */
package co.dalmelor.ott.vectra.tvusecase.channel

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.channel.ChannelsNavigator

interface TvChannelsNavigator : ChannelsNavigator, CanNavigateToMoreOptionsView, CanNavigateToRecordingsPlayer, CanNavigateToPackets
