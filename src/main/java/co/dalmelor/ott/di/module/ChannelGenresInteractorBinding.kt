/*
 * Builds a ChannelGenresInteractorImpl from the DI container by pairing one dependency resolved by
 * type with the instance tagged for channel genre selection changes.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channelGenres.ChannelGenresInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChannelGenresInteractorBinding : (NoArgBindingDI<out Any>) -> ChannelGenresInteractorImpl {

    /**
     * Dependencies are looked up on each invocation, and an unbound type or tag makes resolution
     * throw.
     */
    override fun invoke(binding: NoArgBindingDI<out Any>): ChannelGenresInteractorImpl =
        ChannelGenresInteractorImpl(
            binding.directDI.instance(),
            binding.directDI.instance(tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG")
        )
}
