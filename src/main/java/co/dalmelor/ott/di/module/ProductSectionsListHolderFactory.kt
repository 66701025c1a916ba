/*
 * Provider for a no-argument Kodein binding that wraps the list adapter tagged
 * "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL" in a SectionsListHolderImpl.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal object ProductSectionsListHolderFactory : (NoArgBindingDI<*>) -> SectionsListHolderImpl {
    override fun invoke(provider: NoArgBindingDI<*>): SectionsListHolderImpl {
        // The adapter is requested with Any for both its tile and view type arguments, so it is
        // found only if bound under that exact generic type.
        return SectionsListHolderImpl(
            provider.directDI.Instance(
                generic<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(),
                "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL"
            )
        )
    }
}
