/*
 * Builds a carousel section from a TitledSection of Vod. It converts the elements to tiles and
 * loads them into the adapter it is given. It then wraps that adapter with the section's two
 * background URLs.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

data class VodCarouselSectionTile(
    override val adapter: ListAdapter<VodCarouselTile, VodCarouselCellView>,
    override val sectionBackgroundUrl: String?,
    override val allVodsBackgroundUrl: String?
) : SectionTile<VodCarouselTile, VodCarouselCellView>(
    null,
    null,
    adapter,
    sectionBackgroundUrl,
    allVodsBackgroundUrl
) {

    companion object {
        internal fun from(
            section: TitledSection<Vod>,
            adapter: ListAdapter<VodCarouselTile, VodCarouselCellView>
        ): VodCarouselSectionTile {
            val tiles = section.elements.map(VodCarouselTile.Companion::from)
            // This replaces the items of the adapter passed in, as a side effect, before the tile
            // exists; callers reusing one adapter across sections will see only the last section's
            // tiles.
            adapter.setItemsAndNotifyAboutChange(tiles)
            return VodCarouselSectionTile(
                adapter = adapter,
                sectionBackgroundUrl = section.sectionBackgroundUrl,
                allVodsBackgroundUrl = section.allVodsBackgroundUrl
            )
        }
    }

}
