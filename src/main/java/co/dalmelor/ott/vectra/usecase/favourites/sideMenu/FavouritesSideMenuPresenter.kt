package co.dalmelor.ott.vectra.usecase.favourites.sideMenu

import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesPresenter

/**
 * Favourites opened from the side menu; its menu button opens the side menu again.
 */
class FavouritesSideMenuPresenter : FavouritesPresenter<FavouritesSideMenuView, FavouritesSideMenuNavigator>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnMenuBtnTapAction { view?.navigator?.showSideMenu() }
    }
}
