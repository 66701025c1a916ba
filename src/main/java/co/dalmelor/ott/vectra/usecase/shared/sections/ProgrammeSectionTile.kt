/*
 * Builds programme section tiles from service sections, either of channel and programme pairs or
 * of bare programmes whose channel must be looked up through a ChannelRepository. Both factories
 * turn each item into a ProgrammeTile, then pass the list to getProgrammeSectionTile, which loads
 * the caller's adapter and wraps it with a resolved title. The adapter passed in is changed, and
 * the returned tile then holds that same adapter.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.extension.getChannel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView

open class ProgrammeSectionTile(
    title: String?,
    adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) :
    SectionTile<ProgrammeTile, ProgrammeWithImageCellView>(null, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl) {

    companion object {
        internal fun fromChannelAndProgrammePairSection(
            section: Section<ChannelAndProgrammePair>?,
            adapter: ProgrammeListAdapter,
            stringProvider: StringFromStringKeyProvider?,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ): ProgrammeSectionTile? {
            // A null section or a null item list returns null and leaves the adapter untouched. An
            // empty list still returns a tile with an empty adapter. Each pair gives exactly one
            // tile, in the section's order.
            return section?.items?.map { pair ->
                ProgrammeTile.from(pair.programme, pair.channel)
            }?.let {
                getProgrammeSectionTile(it, adapter, section, stringProvider, sectionBackgroundUrl, allVodsBackgroundUrl)
            }
        }

        /**
         * Unlike the pair factory, this one can drop items. For three programmes where one channel
         * lookup fails, the adapter receives two tiles. If every lookup fails, a tile is still
         * returned with no items.
         */
        internal suspend fun fromProgrammeSection(
            section: Section<Programme>?,
            adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>,
            stringProvider: StringFromStringKeyProvider?,
            channelRepository: ChannelRepository,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ): ProgrammeSectionTile? {
            if (section == null) {
                return null
            }

            val items = section.items ?: return null

            // Programmes whose channel lookup or tile creation fails are skipped
            return items.mapNotNull { programme ->
                programme.getChannel(channelRepository).mapCatching { channel ->
                    ProgrammeTile.from(programme, channel)
                }.getOrNull()
            }.let {
                getProgrammeSectionTile(it, adapter, section, stringProvider, sectionBackgroundUrl, allVodsBackgroundUrl)
            }
        }

        private fun getProgrammeSectionTile(
            it: List<ProgrammeTile>,
            adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>,
            section: Section<*>,
            stringProvider: StringFromStringKeyProvider?,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ): ProgrammeSectionTile {
            // Items go into the adapter before the tile exists, so the adapter's contents are
            // replaced even if the caller discards the result.
            adapter.setItemsAndNotifyAboutChange(it)
            // The title is null when section.title maps to no StringKey or when no stringProvider
            // is given.
            return ProgrammeSectionTile(
                title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                adapter = adapter,
                sectionBackgroundUrl = sectionBackgroundUrl,
                allVodsBackgroundUrl = allVodsBackgroundUrl
            )
        }
    }
}
