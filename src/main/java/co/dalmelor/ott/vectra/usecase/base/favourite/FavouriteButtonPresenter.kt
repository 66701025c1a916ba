package co.dalmelor.ott.vectra.usecase.base.favourite

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * A presenter whose view has a favourite button; a tap toggles the favourite state.
 */
interface FavouriteButtonPresenter<ViewType, NavigatorType : Navigator> {
    fun onFavouriteButtonClick()
}
