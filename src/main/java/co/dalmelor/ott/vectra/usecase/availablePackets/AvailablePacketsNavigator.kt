/*
 * Combines back, logout and packet-details navigation. The available-packets presenter calls
 * moveToPacketDetails when a tile is tapped.
 */
package co.dalmelor.ott.vectra.usecase.availablePackets

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface AvailablePacketsNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToPacketDetails
