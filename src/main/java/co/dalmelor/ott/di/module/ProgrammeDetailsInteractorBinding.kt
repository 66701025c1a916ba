/*
 * Assembles a ProgrammeDetailsInteractorImpl for Kodein from the EPG service, two subjects and the
 * channel repository, all looked up in the container that owns this binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsInteractorImpl
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.epg.EpgService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProgrammeDetailsInteractorBinding :
    (NoArgBindingDI<*>) -> ProgrammeDetailsInteractorImpl {
    /**
     * If the subjects are bound as singletons, this interactor shares them with every other object
     * that resolves the same types.
     */
    override fun invoke(binding: NoArgBindingDI<*>): ProgrammeDetailsInteractorImpl =
        ProgrammeDetailsInteractorImpl(
            binding.instance<EpgService>(),
            binding.instance<ProgrammeDetailsSubject>(),
            binding.instance<EpgListTapSubject>(),
            binding.instance<ChannelRepository>()
        )
}
