/*
 * Builds a CastInteractorImpl inside a Kodein binding by pulling five dependencies from the
 * container. Because the object is itself a function of the binding context, it can be passed
 * straight to a binding as its creation block.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.cast.CastInteractorImpl
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.vod.VodService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object CastInteractorFactory : (NoArgBindingDI<*>) -> CastInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): CastInteractorImpl {
        // The arguments are positional, so their order must match the CastInteractorImpl
        // constructor. Each instance call looks up its binding by type when the factory runs.
        return CastInteractorImpl(
            singleton.instance<VodService>(),
            singleton.instance<PlayerService>(),
            singleton.instance<ChannelRepository>(),
            singleton.instance<ProgrammeRepository>(),
            singleton.instance<ApiClientService>(),
        )
    }

}
