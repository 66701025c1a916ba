/*
 * Creates a SectionsListHolderImpl for each OnVodSectionAllTapAction passed to a Kodein factory
 * binding. The adapter comes from a factory lookup whose argument type is
 * OnVodSectionAllTapAction, whose result type is the generic section list adapter and whose tag is
 * PRODUCT_SECTIONS_ADAPTER. The same tap action is forwarded as that factory's argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object VodSectionsListHolderFactory : (BindingDI<*>, OnVodSectionAllTapAction) -> SectionsListHolderImpl {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: BindingDI<*>, onTap: OnVodSectionAllTapAction): SectionsListHolderImpl {
        // OnVodSectionAllTapAction::class.java needs no cast because that type has no type
        // arguments, unlike ListAdapter; a different tag or argument type would select a different
        // binding or none.
        return SectionsListHolderImpl(
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(OnVodSectionAllTapActionTypeToken().superType) as JVMTypeToken<OnVodSectionAllTapAction>,
                                OnVodSectionAllTapAction::class.java),
                        GenericJVMTypeTokenDelegate(
                                typeToken(ProductSectionsAdapterTypeToken().superType)
                                        as JVMTypeToken<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>,
                                ListAdapter::class.java as Class<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>),
                        "PRODUCT_SECTIONS_ADAPTER",
                        onTap
                )
        )
    }
}
