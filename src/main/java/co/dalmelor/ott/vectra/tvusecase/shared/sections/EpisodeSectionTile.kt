/*
 * Wraps an episode list adapter as a SectionTile. Unlike most sections here it forwards an id, and
 * the class is open so it can be extended.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

open class EpisodeSectionTile(
        id: Int?,
        title: String?,
        adapter: ListAdapter<EpisodeTile, TvEpisodeCellView>)
    : SectionTile<EpisodeTile, TvEpisodeCellView>(id,
        title,
        adapter) {

    companion object {
        /**
         * Factory for the case with no id: the tile gets a null id and the given title. The
         * adapter is used as passed, and no items are set here.
         */
        fun from(title: String?, adapter: ListAdapter<EpisodeTile, TvEpisodeCellView>): EpisodeSectionTile {
            return EpisodeSectionTile(
                    null,
                    title,
                    adapter)
        }
    }
}
