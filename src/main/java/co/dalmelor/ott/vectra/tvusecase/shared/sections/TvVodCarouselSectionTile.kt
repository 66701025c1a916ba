/*
 * Wraps one VodInfoTile in a carousel row. from loads the tile into the adapter as its only item
 * and returns a data-class tile that holds the adapter and both background URLs, with id and title
 * always null.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.carousel.TvVodCarouselCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

/**
 * Being a data class, equality and copy are based on the adapter and the two background URLs only.
 */
data class TvVodCarouselSectionTile(
    override val adapter: TvVodCarouselAdapter,
    override val sectionBackgroundUrl: String?,
    override val allVodsBackgroundUrl: String?
) : SectionTile<VodInfoTile, TvVodCarouselCellView>(
    id = null,
    title = null,
    adapter = adapter,
    sectionBackgroundUrl = sectionBackgroundUrl,
    allVodsBackgroundUrl = allVodsBackgroundUrl
) {
    companion object {
        internal fun from(
            section: VodInfoTile,
            adapter: TvVodCarouselAdapter,
            sectionBackgroundUrl: String? = null,
            allVodsBackgroundUrl: String? = null
        ) = adapter.let {
            // This replaces whatever the adapter held before, so the carousel shows exactly this
            // one tile.
            it.setItemsAndNotifyAboutChange(listOf(section))
            TvVodCarouselSectionTile(adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
        }
    }
}
