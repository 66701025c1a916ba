/*
 * Records the generic type ListAdapter of SectionTile<Any, Any> to SectionView<Any, Any> so Kodein
 * sees both type arguments, not a raw ListAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_38 : TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
