/*
 * Creates an EpisodeListAdapter whenever the Kodein factory is resolved, passing the episode tap
 * action given at lookup time straight to its constructor.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import org.kodein.di.bindings.BindingDI

internal object EpisodeListAdapterFactory : (BindingDI<*>, EpisodeTapAction) -> EpisodeListAdapter {
    override fun invoke(factory: BindingDI<*>, onTapAction: EpisodeTapAction): EpisodeListAdapter {
        return EpisodeListAdapter(onTapAction)
    }
}
