/*
 * Turns a section of Vod items into a tile whose adapter shows one SelectableVodTile per item, in
 * the section's order. The caller's adapter is filled first and is then the one held by the
 * returned tile, along with both background URLs.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile

class SelectableVodSectionTile(
    title: String?,
    adapter: ListAdapter<SelectableVodTile, SelectableVodCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) :
    SectionTile<SelectableVodTile, SelectableVodCellView>(null, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl) {

    companion object {
        fun from(
            section: Section<Vod>?,
            adapter: ListAdapter<SelectableVodTile, SelectableVodCellView>,
            stringProvider: StringFromStringKeyProvider?,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ): SelectableVodSectionTile? {
            // A null section or null items return null with the adapter untouched. An empty item
            // list still gives a tile with no items.
            if (section == null) {
                return null
            }

            val items = section.items ?: return null

            val selectableChannelTiles = items.map { SelectableVodTile.from(it) }

            adapter.setItemsAndNotifyAboutChange(selectableChannelTiles)

            // The title is null when section.title maps to no StringKey or when no stringProvider
            // is passed.
            return SelectableVodSectionTile(
                title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                adapter = adapter,
                sectionBackgroundUrl = sectionBackgroundUrl,
                allVodsBackgroundUrl = allVodsBackgroundUrl
            )
        }
    }
}
