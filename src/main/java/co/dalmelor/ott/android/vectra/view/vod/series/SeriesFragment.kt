/*
 * Series counterpart of the movies fragment: the shared VOD fragment receives its series presenter
 * and navigator from Kodein, uses itself as the MVP view and registers under the SERIES navigation
 * holder tag.
 */
package co.dalmelor.ott.android.vectra.view.vod.series

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.vod.VodFragment
import co.dalmelor.ott.vectra.usecase.series.VodSeriesNavigator
import co.dalmelor.ott.vectra.usecase.series.VodSeriesPresenter
import org.kodein.di.instance

class SeriesFragment : VodFragment<VodSeriesPresenter>() {

    /**
     * Resolved by Kodein on first read; the presenter override below returns it typed as
     * VodSeriesPresenter.
     */
    private val _presenter by instance<VodSeriesPresenter>()
    override val navigator by instance<VodSeriesNavigator>()

    override val mvpView: SeriesFragment
        get() = this

    override val presenter: VodSeriesPresenter
        get() = _presenter

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.SERIES
}
