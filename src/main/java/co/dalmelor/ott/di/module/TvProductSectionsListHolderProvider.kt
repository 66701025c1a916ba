/*
 * Supplies a SectionsListHolderImpl from a no-argument Kodein provider binding, wrapping the
 * adapter bound under the TV_PRODUCT_SECTIONS_ADAPTER tag. Only the type token and tag select the
 * adapter, so no argument reaches it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object TvProductSectionsListHolderProvider : (NoArgBindingDI<*>) -> SectionsListHolderImpl {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contextProvider: NoArgBindingDI<*>): SectionsListHolderImpl {
        // The adapter is looked up on every invocation; a missing or differently tagged binding
        // fails here instead of at registration.
        return SectionsListHolderImpl(
                contextProvider.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(TvProductSectionsAdapterTypeToken().superType)
                                        as JVMTypeToken<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>,
                                ListAdapter::class.java as Class<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>),
                        "TV_PRODUCT_SECTIONS_ADAPTER"
                )
        )
    }
}
