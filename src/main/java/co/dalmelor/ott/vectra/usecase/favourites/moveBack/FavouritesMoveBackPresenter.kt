package co.dalmelor.ott.vectra.usecase.favourites.moveBack

import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesPresenter

/**
 * Favourites opened from my account, with a way back.
 */
class FavouritesMoveBackPresenter : FavouritesPresenter<FavouritesMoveBackView, FavouritesMoveBackNavigator>()
