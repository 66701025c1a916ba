/*
 * Builds the TV search interactor from three container-resolved dependencies: the
 * restricted-access content service, the channel repository and the programme repository.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.search.TvSearchInteractorImpl
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the search interactor's dependencies from the DI container. */
internal object TvSearchInteractorBinding : (NoArgBindingDI<Any>) -> TvSearchInteractorImpl {
    /**
     * Arguments are evaluated in the written order, so the three lookups happen in that sequence,
     * and all three types must be bound in the container before this runs.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): TvSearchInteractorImpl = TvSearchInteractorImpl(
        restrictAccessContentService = binding.instance<RestrictAccessContentService>(),
        channelRepository = binding.instance<ChannelRepository>(),
        programmeRepository = binding.instance<ProgrammeRepository>(),
    )
}
