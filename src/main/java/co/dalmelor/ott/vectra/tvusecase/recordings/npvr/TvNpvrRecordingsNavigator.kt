/*
 * Combines generic navigation, more-options, logout, channel-details and recordings-player
 * abilities into one navigator type for the TV recordings screen.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings.npvr

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The presenter reaches the player, channel details and more-options view through this type,
 * always passing a channel UUID and a tile UUID.
 */
interface TvNpvrRecordingsNavigator : Navigator,
    CanNavigateToMoreOptionsView,
    LogoutNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToRecordingsPlayer
