/*
 * Builds the zapping interactor from the parental-control preview rating provider and the EPG
 * service, both resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.interactor.zapping.ZappingInteractorImpl
import co.dalmelor.ott.service.epg.EpgService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the zapping interactor's dependencies from the DI container. */
internal object ZappingInteractorBinding : (NoArgBindingDI<Any>) -> ZappingInteractorImpl {
    /**
     * The provider is requested by its interface, so whichever implementation the container binds
     * to that interface is injected.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): ZappingInteractorImpl =
        ZappingInteractorImpl(
            parentalControlPreviewRatingProvider = binding.instance<ParentalControlPreviewRatingProvider>(),
            epgService = binding.instance<EpgService>()
        )
}
