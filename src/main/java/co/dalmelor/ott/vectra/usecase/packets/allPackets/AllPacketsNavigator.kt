/*
 * Navigation contract for the all-packets screen, adding nothing to MoveBackNavigator.
 */
package co.dalmelor.ott.vectra.usecase.packets.allPackets

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface AllPacketsNavigator: MoveBackNavigator
