/*
 * Builds programme rows for the TV screens. fromTvProgrammeSection turns each programme in a
 * Section into a ProgrammeTile paired with its channel, suspending while each channel is looked up
 * in the ChannelRepository. getProgrammeSectionTile then loads the resulting list into the
 * supplied adapter and wraps that adapter in a tile with a localised title. from skips all of this
 * and wraps an adapter and title that the caller has already prepared.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.extension.getChannel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

/**
 * Open so that other tile types can extend it; allVodsBackgroundUrl is passed to the base class
 * under the name backgroundAllUrl.
 */
open class TvProgrammeSectionTile(
    title: String?,
    adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>,
    sectionBackgroundUrl: String? = null,
    allVodsBackgroundUrl: String? = null,
) : BaseTvProgrammeSectionTile<ProgrammeTile, TvProgrammeWithImageCellView>(
    title = title,
    adapter = adapter,
    sectionBackgroundUrl = sectionBackgroundUrl,
    backgroundAllUrl = allVodsBackgroundUrl
) {
    companion object {
        /**
         * Returns null when the section or its items are null, while an empty items list still
         * yields a tile with an empty adapter. Channel lookups run one after another inside
         * mapNotNull, so the surviving tiles keep the section's order. For example, with items [A,
         * B, C] where B's channel lookup fails, the adapter receives [A, C].
         */
        internal suspend fun fromTvProgrammeSection(
            section: Section<Programme>?,
            adapter: TvProgrammeListAdapter,
            stringProvider: StringFromStringKeyProvider?,
            channelRepository: ChannelRepository,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?
        ) = section?.items?.let { programmes ->
            // Programmes whose channel cannot be resolved are skipped
            programmes.mapNotNull { programme ->
                programme.getChannel(channelRepository).getOrNull()?.let { channel ->
                    ProgrammeTile.from(
                        programme = programme,
                        channel = channel
                    )
                }
            }.let { programmeList ->
                getProgrammeSectionTile(programmeList, adapter, section, stringProvider, sectionBackgroundUrl, allVodsBackgroundUrl)
            }
        }

        /**
         * Unlike fromTvProgrammeSection, this leaves the adapter's items untouched, so the caller
         * is responsible for filling it.
         */
        internal fun from(
            title: String?,
            adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>,
            sectionBackgroundUrl: String? = null,
            allVodsBackgroundUrl: String? = null
        ) = TvProgrammeSectionTile(title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)

        private fun getProgrammeSectionTile(
            list: List<ProgrammeTile>,
            adapter: TvProgrammeListAdapter,
            section: Section<*>,
            stringProvider: StringFromStringKeyProvider?,
            sectionBackgroundUrl: String?,
            allVodsBackgroundUrl: String?,
        ): TvProgrammeSectionTile {
            // This mutates the caller's adapter before the tile is built, and the tile then keeps
            // that same instance. Passing one adapter to two sections would make the second call
            // overwrite the first section's rows.
            adapter.setItemsAndNotifyAboutChange(list)

            // The title is null when section.title does not map to a StringKey or when no
            // stringProvider is given. The raw section title is never used as a fallback.
            return TvProgrammeSectionTile(
                title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                adapter = adapter,
                sectionBackgroundUrl = sectionBackgroundUrl,
                allVodsBackgroundUrl = allVodsBackgroundUrl
            )
        }
    }
}
