/*
 * Captures the generic section list adapter type that TvEpisodesSectionsListHolderProvider
 * resolves under the TV_EPISODES_SECTIONS_ADAPTER tag.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.type.TypeReference

internal class TvEpisodesSectionsAdapterTypeToken : TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
