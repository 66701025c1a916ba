/*
 * Declares no members of its own; names the navigator zapping views take.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface ZappingNavigator : MoveBackNavigator
