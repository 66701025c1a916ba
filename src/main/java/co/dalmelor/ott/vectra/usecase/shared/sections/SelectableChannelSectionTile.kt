/*
 * Turns a section of channels into a tile whose adapter holds one SelectableChannelTile per
 * channel, in the section's order. The adapter is filled before the tile is built, and the
 * returned tile refers to that same adapter.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile

class SelectableChannelSectionTile(
    title: String?,
    adapter: ListAdapter<SelectableChannelTile, SelectableChannelCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) :
    SectionTile<SelectableChannelTile, SelectableChannelCellView>(null, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl) {

    companion object {
        fun from(section: Section<Channel>?, adapter: ListAdapter<SelectableChannelTile, SelectableChannelCellView>, stringProvider: StringFromStringKeyProvider?, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?): SelectableChannelSectionTile? {
            // A null section or null items return null and leave the adapter unchanged. An empty
            // list still gives a tile with an empty adapter.
            if (section == null) {
                return null
            }

            val items = section.items ?: return null

            val selectableChannelTiles = items.map { SelectableChannelTile.from(it) }

            adapter.setItemsAndNotifyAboutChange(selectableChannelTiles)

            // The title stays null if section.title has no StringKey or stringProvider is null.
            return SelectableChannelSectionTile(StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) }, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
        }
    }
}
