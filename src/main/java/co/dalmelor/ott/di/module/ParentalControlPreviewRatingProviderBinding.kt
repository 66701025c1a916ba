/*
 * Builds the parental-control preview rating provider around the restricted-access content service
 * resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProviderImpl
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the preview rating provider's dependencies from the DI container. */
internal object ParentalControlPreviewRatingProviderBinding : (NoArgBindingDI<Any>) -> ParentalControlPreviewRatingProviderImpl {
    /**
     * The service is looked up by type on every call, so the provider gets whatever the container
     * holds for that type.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): ParentalControlPreviewRatingProviderImpl = ParentalControlPreviewRatingProviderImpl(
        restrictAccessContentService = binding.instance<RestrictAccessContentService>()
    )
}
