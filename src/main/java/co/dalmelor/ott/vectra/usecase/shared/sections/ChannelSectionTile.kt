/*
 * Wraps a section of channels as a list tile. The public factory converts each channel into a
 * channel tile and pushes those tiles into the adapter with a change notification. It then builds
 * the tile with a title looked up through the string provider. The two background image URLs are
 * passed straight through to the base class.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

open class ChannelSectionTile(
    title: String?,
    adapter: ListAdapter<ChannelTile, ChannelCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) :
    SectionTile<ChannelTile, ChannelCellView>(
        id = null,
        title = title,
        adapter = adapter,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    ) {

    companion object {

        fun from(
            section: Section<Channel>?,
            adapter: ListAdapter<ChannelTile, ChannelCellView>,
            stringProvider: StringFromStringKeyProvider?,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ): ChannelSectionTile? {
            // A null section or null item list returns null and leaves the adapter unchanged. This
            // tile's id is always null.
            return section?.items?.let { items ->
                adapter.setItemsAndNotifyAboutChange(items.map { ChannelTile.from(it) })
                // The adapter is filled before this tile is built, so its items are already in
                // place when the tile is returned. The title falls back to null when the section
                // title has no matching string key or when no provider is given.
                ChannelSectionTile(
                    title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                    adapter = adapter,
                    sectionBackgroundUrl = sectionBackgroundUrl,
                    allVodsBackgroundUrl = allVodsBackgroundUrl
                )
            }
        }

    }
}
