/*
 * Specializes the shared VOD fragment for movies: Kodein supplies the movie presenter and
 * navigator, the fragment acts as its own MVP view, and the MOVIES tag selects its navigation
 * controller holder.
 */
package co.dalmelor.ott.android.vectra.view.vod.movies

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.vod.VodFragment
import co.dalmelor.ott.vectra.usecase.movies.VodMoviesNavigator
import co.dalmelor.ott.vectra.usecase.movies.VodMoviesPresenter
import org.kodein.di.instance

class MoviesFragment : VodFragment<VodMoviesPresenter>() {

    /**
     * Kept private and exposed through the presenter override; Kodein resolves it on first read
     * rather than at construction.
     */
    private val _presenter by instance<VodMoviesPresenter>()
    override val navigator by instance<VodMoviesNavigator>()

    override val mvpView: MoviesFragment
        get() = this

    override val presenter: VodMoviesPresenter
        get() = _presenter

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MOVIES
}
