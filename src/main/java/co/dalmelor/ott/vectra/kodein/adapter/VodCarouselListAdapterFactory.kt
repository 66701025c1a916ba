/*
 * Builds a new VodCarouselListAdapter on each Kodein factory lookup, wired to the OnTapAction for
 * VodCarouselTile that the caller supplies as the argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselListAdapter
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.di.bindings.BindingDI

internal object VodCarouselListAdapterFactory : (BindingDI<*>, OnTapAction<VodCarouselTile>) -> VodCarouselListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        onTapAction: OnTapAction<VodCarouselTile>
    ): VodCarouselListAdapter {
        return VodCarouselListAdapter(onTapAction)
    }
}
