/*
 * Lets a Kodein no-argument binding use this singleton as its provider; each call returns
 * getSeriesNavControllerNavigator() from this package.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.vod.series.SeriesNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object SeriesNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> SeriesNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesNavControllerNavigator {
        return getSeriesNavControllerNavigator()
    }
}
