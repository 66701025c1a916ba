/*
 * Combines back, logout and packet-details navigation into the one navigator contract used by the
 * purchase-packets screen.
 */
package co.dalmelor.ott.vectra.usecase.packets.purchasePackets

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface PurchasePacketsNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToPacketDetails
