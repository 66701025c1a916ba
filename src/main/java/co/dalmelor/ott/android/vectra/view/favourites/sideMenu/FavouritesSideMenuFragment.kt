/*
 * Hosts the favourites side menu screen. The presenter and navigator come from Kodein injection,
 * the fragment returns itself as the MVP view, and it registers under the FAVOURITES_SIDE_MENU nav
 * controller holder tag.
 */
package co.dalmelor.ott.android.vectra.view.favourites.sideMenu

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.favourites.BaseFavouritesFragment
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuNavigator
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuPresenter
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuView
import org.kodein.di.instance

class FavouritesSideMenuFragment :
    BaseFavouritesFragment<FavouritesSideMenuPresenter, FavouritesSideMenuView, FavouritesSideMenuNavigator>(),
    FavouritesSideMenuView {

    override val presenter: FavouritesSideMenuPresenter by instance()

    override val navControllerHolderTag = NavControllerHolderTag.FAVOURITES_SIDE_MENU

    override val navigator: FavouritesSideMenuNavigator by instance()

    /**
     * The action is dropped, so a menu button tap handler the presenter registers has no effect on
     * this screen.
     */
    override fun setOnMenuBtnTapAction(action: () -> Unit) {
    }

    override val mvpView: FavouritesSideMenuFragment
        get() = this

}
