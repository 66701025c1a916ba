/*
 * Wraps a season list adapter as a SectionTile with no id, no title and no background URLs.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class SeasonSectionTile(
        adapter: ListAdapter<SeasonTile, SeasonCellView>)
    : SectionTile<SeasonTile, SeasonCellView>(null,
        null,
        adapter) {

    companion object {
        /**
         * Passes the adapter through unchanged. This factory sets no SeasonTile items, so the
         * caller fills the adapter.
         */
        fun from(adapter: ListAdapter<SeasonTile, SeasonCellView>): SeasonSectionTile {
            return SeasonSectionTile(adapter)
        }
    }
}
