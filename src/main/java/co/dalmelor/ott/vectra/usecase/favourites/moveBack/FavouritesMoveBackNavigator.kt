/*
 * Joins the favourites navigation contract with MoveBackNavigator's back navigation in one type.
 */
package co.dalmelor.ott.vectra.usecase.favourites.moveBack

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesNavigator

interface FavouritesMoveBackNavigator : FavouritesNavigator, MoveBackNavigator
