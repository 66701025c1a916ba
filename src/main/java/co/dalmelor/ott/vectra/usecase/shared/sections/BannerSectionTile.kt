/*
 * Builds a banner section tile from a section of banners. The companion factory turns each banner
 * into a tile and loads those tiles into the given adapter with a change notification. It then
 * wraps that adapter, together with the id and a title resolved through the string provider. The
 * adapter is filled before the tile exists, so the caller's adapter already holds the new items
 * when the tile is returned.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile

open class BannerSectionTile(
    id: Int?,
    title: String?,
    adapter: ListAdapter<BannerTile, BannerCellView>
) :
    SectionTile<BannerTile, BannerCellView>(id, title, adapter) {

    companion object {

        internal fun from(
            id: Int?,
            section: Section<Banner>?,
            adapter: ListAdapter<BannerTile, BannerCellView>,
            stringProvider: StringFromStringKeyProvider?
        ): BannerSectionTile? {
            // A null section or a null item list returns null and leaves the adapter untouched. An
            // empty list still yields a tile, backed by an adapter with no items.
            return section?.items?.let { items ->
                items.map { BannerTile.from(it) }.getBannerSectionTile(
                    id = id,
                    adapter = adapter,
                    section = section,
                    stringProvider = stringProvider
                )
            }
        }

        private fun List<BannerTile>.getBannerSectionTile(
            id: Int?,
            adapter: ListAdapter<BannerTile, BannerCellView>,
            section: Section<*>,
            stringProvider: StringFromStringKeyProvider?
        ): BannerSectionTile {
            adapter.setItemsAndNotifyAboutChange(this)
            return BannerSectionTile(
                id = id,
                title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                adapter = adapter
            )
        }
    }
}
