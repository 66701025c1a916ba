/*
 * Favourites view whose navigator is the back-navigating FavouritesMoveBackNavigator.
 */
package co.dalmelor.ott.vectra.usecase.favourites.moveBack

import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesView

interface FavouritesMoveBackView : FavouritesView<FavouritesMoveBackNavigator>
