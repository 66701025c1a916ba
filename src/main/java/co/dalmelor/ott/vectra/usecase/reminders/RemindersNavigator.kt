/*
 * Navigation the reminders screen needs: going back, logging out and opening a channel's details,
 * all combined from shared navigator contracts.
 */
package co.dalmelor.ott.vectra.usecase.reminders

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface RemindersNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToChannelDetails
