/*
 * Combines six navigation interfaces into the one navigator type for the TV reminders screen, so
 * an implementation must provide back, logout, channel-detail, more-options, recordings-player and
 * packets navigation.
 */
package co.dalmelor.ott.vectra.tvusecase.reminders

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface TvRemindersNavigator : MoveBackNavigator,
    LogoutNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToMoreOptionsView,
    CanNavigateToRecordingsPlayer,
    CanNavigateToPackets
