/*
 * Builds a VOD section tile from a service section. Each Vod becomes a VodTile, and the tiles are
 * loaded into the given adapter. The tile is then created with a title looked up through a string
 * key. VodSectionTile adds a VirtualSectionType to the VOD tile base. The entry point is from,
 * which fills the adapter before the tile exists.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.base.BaseVodSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

open class VodSectionTile(
    id: Int?, title: String?, adapter: ListAdapter<VodTile, VodWithImageCellView>, vodType: VodType, val virtualSectionType: VirtualSectionType?,
    sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?
) : BaseVodSectionTile<VodWithImageCellView>(
    id, title, adapter, vodType, sectionBackgroundUrl, allVodsBackgroundUrl
) {
    companion object {
        internal fun from(
            id: Int?, section: Section<Vod>?, adapter: ListAdapter<VodTile, VodWithImageCellView>, vodType: VodType,
            virtualSectionType: VirtualSectionType?, stringProvider: StringFromStringKeyProvider?, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?
        ): VodSectionTile? {
            // Yields null when the section or its items are null. An empty items list still gives
            // a tile, with an empty adapter.
            return section?.items?.map { VodTile.from(it) }?.let { tiles ->
                tiles.getVodSectionTile(id, adapter, section, vodType, virtualSectionType, stringProvider, sectionBackgroundUrl, allVodsBackgroundUrl)
            }
        }

        private fun List<VodTile>.getVodSectionTile(
            id: Int?, adapter: ListAdapter<VodTile, VodWithImageCellView>, section: Section<*>, vodType: VodType,
            virtualSectionType: VirtualSectionType?, stringFromStringKeyProvider: StringFromStringKeyProvider?, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?
        ): VodSectionTile {
            // This replaces the items in the caller's adapter and notifies a change before the
            // tile is returned.
            adapter.setItemsAndNotifyAboutChange(this)
            // The title is null when the section title gives no StringKey or when no string
            // provider was passed.
            return VodSectionTile(
                id, StringKey.fromCommonString(section.title)?.let { stringFromStringKeyProvider?.getString(it) }, adapter,
                vodType, virtualSectionType, sectionBackgroundUrl, allVodsBackgroundUrl
            )
        }
    }
}
