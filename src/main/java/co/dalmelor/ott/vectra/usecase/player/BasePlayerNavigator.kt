/*
 * Combines the move-back and logout navigator contracts into one interface without adding members
 * of its own.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BasePlayerNavigator : MoveBackNavigator, LogoutNavigator
