/*
 * Builds a channel row from a Section of Channel values. The from factory turns each channel into
 * a ChannelTile, orders the tiles by rank and loads them into the TvChannelListAdapter. It then
 * wraps that adapter in a SectionTile whose title is the section title translated through a
 * StringKey. If the section or its item list is null, nothing is loaded and null is returned.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TvChannelSectionTile(title: String?,
                           adapter: ListAdapter<ChannelTile, TvChannelCellView>,
                           sectionBackgroundUrl: String?,
                           allVodBackgroundUrl: String?)
    : SectionTile<ChannelTile, TvChannelCellView>(
        null,
        title,
        adapter,
        sectionBackgroundUrl,
        allVodBackgroundUrl
) {

    companion object {
        /**
         * Returns null, leaving the adapter untouched, when channelSection or its items is null.
         * An empty item list still yields a tile, with an empty adapter.
         */
        fun from(channelSection: Section<Channel>?,
                 adapter: TvChannelListAdapter,
                 stringFromStringKeyProvider: StringFromStringKeyProvider?,
                 sectionBackgroundUrl: String? = null,
                 allVodBackgroundUrl: String? = null)
                : TvChannelSectionTile? =
                channelSection?.items?.let { channels: List<Channel> ->
                    val list = channels
                            .map { channel ->
                                ChannelTile.from(channel)
                            }.sortedBy {
                                // sortedBy is stable, so channels that share a rank stay in the
                                // order the section listed them.
                                it.rank
                            }
                    // The adapter is filled before the tile is built, and the same adapter
                    // instance is handed to the tile.
                    adapter.setItemsAndNotifyAboutChange(list)
                    // The title is null when StringKey.fromCommonString finds no key for the
                    // section title, or when no string provider is given. Otherwise it is the
                    // provider's string for that key.
                    TvChannelSectionTile(StringKey.fromCommonString(channelSection.title)?.let { stringFromStringKeyProvider?.getString(it) },
                            adapter,
                            sectionBackgroundUrl,
                            allVodBackgroundUrl
                    )
                }
    }
}
