/*
 * Captures ListAdapter of SectionTile and SectionView with Any arguments, so a Kodein lookup can
 * match that full generic type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.type.TypeReference

internal class SectionsAdapterTypeToken : TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
