/*
 * Captures the generic section adapter type as a Kodein token, which keeps type arguments that JVM
 * erasure would otherwise lose.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

import org.kodein.type.TypeReference

internal class SectionsAdapterTypeRef :
    TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
