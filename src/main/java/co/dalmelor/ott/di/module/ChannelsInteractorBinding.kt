/*
 * Builds a ChannelsInteractorImpl from seven services and repositories taken from the Kodein
 * container, packaged as a reusable creator function for a no-argument binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channel.ChannelsInteractorImpl
import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder
import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Implementing the function type lets this object be passed wherever Kodein expects a creator
 * lambda for a no-argument binding.
 */
internal object ChannelsInteractorBinding : (NoArgBindingDI<*>) -> ChannelsInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): ChannelsInteractorImpl {
        // Arguments are positional, so their order must follow the constructor's parameter order.
        // Each untagged lookup resolves by its full type and throws at resolution if nothing is
        // bound for it.
        return ChannelsInteractorImpl(
            singleton.instance<TimeRangeBuilder>(),
            singleton.instance<EpgService>(),
            singleton.instance<ChannelRepository>(),
            singleton.instance<FavouritesService>(),
            singleton.instance<ChannelSectionBuilder>(),
            singleton.instance<ProgrammeRepository>(),
            singleton.instance<HideUnavailableFlagRepository>()
        )
    }
}
