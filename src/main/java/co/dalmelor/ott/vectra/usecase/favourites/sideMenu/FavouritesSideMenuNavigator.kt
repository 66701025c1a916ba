/*
 * Joins the favourites navigation contract with MenuNavigator's menu navigation in one type.
 */
package co.dalmelor.ott.vectra.usecase.favourites.sideMenu

import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator
import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesNavigator

interface FavouritesSideMenuNavigator : FavouritesNavigator, MenuNavigator
