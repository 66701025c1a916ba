/*
 * Builds a VodDescriptionWithMetadataInteractorImpl for a Kodein no-arg binding from two tagged
 * repositories.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VodDescriptionWithMetadataInteractorFactory :
    (NoArgBindingDI<out Any>) -> VodDescriptionWithMetadataInteractorImpl {
    /**
     * The tags decide which bound repository fills each parameter, so exchanging the two tags
     * would exchange the description source and the view-lifecycle source.
     */
    override fun invoke(module: NoArgBindingDI<out Any>) = VodDescriptionWithMetadataInteractorImpl(
        module.instance(tag = "VOD_DESCRIPTION_WITH_METADATA_REPOSITORY"),
        module.instance(tag = "VOD_VIEW_LIFECYCLE_DESCRIPTION_WITH_METADATA_REPOSITORY")
    )
}
