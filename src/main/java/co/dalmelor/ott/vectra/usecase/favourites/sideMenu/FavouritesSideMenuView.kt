/*
 * Favourites view paired with FavouritesSideMenuNavigator that also takes a handler for menu
 * button taps.
 */
package co.dalmelor.ott.vectra.usecase.favourites.sideMenu

import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesView

interface FavouritesSideMenuView : FavouritesView<FavouritesSideMenuNavigator> {

    fun setOnMenuBtnTapAction(action: () -> Unit)
}
