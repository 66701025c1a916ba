/*
 * Season section tile for the player: a SectionTile over SeasonTile items and season cells that
 * also carries a season selection callback. The constructor passes null as the first SectionTile
 * argument, and the callback is stored but not called here.
 */
package co.dalmelor.ott.vectra.tvusecase.player.tile

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.TvSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TvSeasonSectionTile(title: String?,
                          adapter: ListAdapter<SeasonTile, TvSeasonCellView>,
                          val onItemSelectedAction: OnItemSelectedAction<SeasonTile>) : SectionTile<SeasonTile, TvSeasonCellView>(null, title, adapter) {

    companion object {

        /**
         * Builds the same object as the constructor through named arguments, mapping the action
         * parameter onto onItemSelectedAction.
         */
        fun from(title: String?,
                 adapter: ListAdapter<SeasonTile, TvSeasonCellView>,
                 action: OnItemSelectedAction<SeasonTile>): TvSeasonSectionTile = TvSeasonSectionTile(
                title = title,
                adapter = adapter,
                onItemSelectedAction = action
        )
    }
}
