/*
 * Provides the concrete favourites screen for the move-back flow. It binds the base fragment's
 * type parameters to the move-back presenter, view and navigator, takes the navigator and
 * presenter from Kodein, and names its navigation controller holder with FAVOURITES_MOVE_BACK.
 */
package co.dalmelor.ott.android.vectra.view.favourites.moveBack

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.favourites.BaseFavouritesFragment
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackView
import org.kodein.di.instance

class FavouritesMoveBackFragment : BaseFavouritesFragment<FavouritesMoveBackPresenter, FavouritesMoveBackView, FavouritesMoveBackNavigator>(),
    FavouritesMoveBackView {
    
    /**
     * The fragment itself implements FavouritesMoveBackView, so it returns itself as the view.
     */
    override val mvpView: FavouritesMoveBackFragment
        get() = this
    
    override val navigator: FavouritesMoveBackNavigator by instance()
    
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.FAVOURITES_MOVE_BACK
    /**
     * The presenter is injected through a private delegate and exposed by the override below.
     */
    private val _presenter: FavouritesMoveBackPresenter by instance()
    override val presenter: FavouritesMoveBackPresenter
        get() = _presenter
}
