/*
 * Builds an EpgServiceImpl inside a Kodein binding context by resolving its six dependencies from
 * the container. Because the object implements the function type, a binding can pass it wherever a
 * creation lambda is expected.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.epg.EpgServiceImpl
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.util.observer.Subject

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object EpgServiceFactory : (NoArgBindingDI<*>) -> EpgServiceImpl {
    override fun invoke(di: NoArgBindingDI<*>): EpgServiceImpl {
        // Arguments are positional, so their order must follow the EpgServiceImpl constructor. The
        // Subject is looked up under the "STATE_OBSERVER" tag, and Kodein throws at resolution if
        // no binding carries that tag.
        return EpgServiceImpl(
            di.instance<ChannelRepository>(),
            di.instance<ProgrammeRepository>(),
            di.instance<GenreRepository>(),
            di.instance<ChannelFilterFactory>(),
            di.instance<Subject<LiveEpgStateObserver>>("STATE_OBSERVER"),
            di.instance<HideUnavailableFlagRepository>()
        )
    }

}
