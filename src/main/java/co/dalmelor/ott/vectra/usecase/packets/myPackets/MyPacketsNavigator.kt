/*
 * Navigation needed by the purchased-packets screen: going back, logging out and opening a
 * packet's details, combined from shared navigator interfaces.
 */
package co.dalmelor.ott.vectra.usecase.packets.myPackets

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface MyPacketsNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToPacketDetails
