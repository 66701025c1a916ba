/*
 * Captures the generic section list adapter type used as the result type of the NPVR adapter
 * lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.type.TypeReference

internal class NpvrSectionsAdapterTypeToken : TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
