/*
 * Holds the parameterized type ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>> in its
 * superclass signature so that Kodein can resolve it.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_51 : TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
