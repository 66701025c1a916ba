/*
 * Declares no members of its own; everything comes from MoveBackNavigator.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface NextMaterialNavigator : MoveBackNavigator
