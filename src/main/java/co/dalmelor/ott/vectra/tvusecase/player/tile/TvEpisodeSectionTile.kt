/*
 * Episode section tile for the player that stores an episode selection callback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.tile

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.EpisodeSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

/**
 * Passes null as the first EpisodeSectionTile argument, then the title and adapter.
 * onItemSelectedAction is kept only as a property here.
 */
class TvEpisodeSectionTile(
        title: String?,
        adapter: ListAdapter<EpisodeTile, TvEpisodeCellView>,
        val onItemSelectedAction: OnItemSelectedAction<EpisodeTile>
) : EpisodeSectionTile(null, title, adapter)
