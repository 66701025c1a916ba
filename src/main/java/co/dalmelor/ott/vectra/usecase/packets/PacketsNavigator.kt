/*
 * Lets the packets screen move back and log out.
 */
package co.dalmelor.ott.vectra.usecase.packets

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface PacketsNavigator : MoveBackNavigator, LogoutNavigator
