/*
 * Wraps a single VodInfoTile in a details banner row. from makes the tile the adapter's only item
 * and returns a section tile with no id or title that holds that adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodDetails.TvVodDetailsCarouselCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

class TvVodDetailsBannerSectionTile(
    override val adapter: TvVodDetailsBannerAdapter
) : SectionTile<VodInfoTile, TvVodDetailsCarouselCellView>(
    id = null,
    title = null,
    adapter = adapter
) {
    companion object {
        internal fun from(
            tile: VodInfoTile,
            adapter: TvVodDetailsBannerAdapter,
        ) = adapter.let {
            // This replaces any earlier items, so the banner adapter holds exactly one tile.
            it.setItemsAndNotifyAboutChange(listOf(tile))
            TvVodDetailsBannerSectionTile(adapter)
        }
    }
}
