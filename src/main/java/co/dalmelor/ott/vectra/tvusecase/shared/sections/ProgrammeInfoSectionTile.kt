/*
 * Turns a titled list of channel and programme pairs into a section of large programme tiles with
 * TvLargeCellView cells. The from factory maps each pair to a ProgrammeLargeTile and loads the
 * list into the adapter. It then builds the SectionTile from the section's title and background
 * URLs, handing over the same adapter instance.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class ProgrammeInfoSectionTile(title: String?,
                               adapter: ListAdapter<ProgrammeLargeTile, TvLargeCellView>,
                               sectionBackgroundUrl: String?,
                               allVodBackgroundUrl: String?)
    : SectionTile<ProgrammeLargeTile, TvLargeCellView>(
        null,
        title,
        adapter,
        sectionBackgroundUrl,
        allVodBackgroundUrl
) {

    companion object {
        fun from(section: TitledSection<ChannelAndProgrammePair>,
                 adapter: ListAdapter<ProgrammeLargeTile, TvLargeCellView>,
                 action: (Pair<Programme, Boolean>) -> Boolean
        ): ProgrammeInfoSectionTile {
            // The action callback runs once per pair, in list order, with the programme and the
            // channel's adult flag; a null isAdult counts as false. Its Boolean result goes into
            // the tile. An empty elements list gives the adapter no items.
            adapter.setItemsAndNotifyAboutChange(section.elements.map { channelAndProgrammePair: ChannelAndProgrammePair ->
                ProgrammeLargeTile.from(channelAndProgrammePair,
                        action(Pair(channelAndProgrammePair.programme, channelAndProgrammePair.channel.isAdult ?: false)))
            })
            // The section's allVodsBackgroundUrl feeds the allVodBackgroundUrl parameter, and the
            // id stays null.
            return ProgrammeInfoSectionTile(section.title,
                    adapter,
                    section.sectionBackgroundUrl,
                    section.allVodsBackgroundUrl
            )
        }
    }
}
