/*
 * Creates a VodGenresAdapter each time the Kodein factory is resolved, passing along the genre tap
 * action provided as the lookup argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.OnVodGenreTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import org.kodein.di.bindings.BindingDI

internal object VodGenresAdapterFactory : (BindingDI<*>, OnVodGenreTapAction) -> VodGenresAdapter {
    override fun invoke(factory: BindingDI<*>, onVodGenreTapAction: OnVodGenreTapAction): VodGenresAdapter {
        return VodGenresAdapter(onVodGenreTapAction)
    }
}
