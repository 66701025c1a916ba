/*
 * Turns a titled list of channel and programme pairs into a section with ProgrammeLargeCellView
 * cells. The from factory maps every pair to a ProgrammeLargeTile and loads the list into the
 * adapter. Only then does it build the SectionTile from the section's title and background URLs.
 * The steps match ProgrammeInfoSectionTile, but the cell type differs.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TvProgrammeLargeSectionTile(title: String?,
                                  adapter: ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>,
                                  sectionBackgroundUrl: String?,
                                  allVodBackgroundUrl: String?)
    : SectionTile<ProgrammeLargeTile, ProgrammeLargeCellView>(
        null,
        title,
        adapter,
        sectionBackgroundUrl,
        allVodBackgroundUrl
) {

    companion object {
        fun from(section: TitledSection<ChannelAndProgrammePair>,
                 adapter: ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>,
                 action: (Pair<Programme, Boolean>) -> Boolean): TvProgrammeLargeSectionTile {
            // action is called once per element, in order, with the programme and the channel's
            // adult flag. A null isAdult is passed as false, so channels with isAdult null and
            // isAdult false produce the same call. An empty section leaves the adapter with no
            // items.
            adapter.setItemsAndNotifyAboutChange(section.elements.map { element ->
                ProgrammeLargeTile.from(
                        element,
                        action(Pair(element.programme, element.channel.isAdult ?: false))
                )
            })
            // The id stays null, and the section's allVodsBackgroundUrl fills the
            // allVodBackgroundUrl parameter.
            return TvProgrammeLargeSectionTile(
                    section.title,
                    adapter,
                    section.sectionBackgroundUrl,
                    section.allVodsBackgroundUrl   // niekonsekwencja w nazewnictwie
            )
        }
    }
}
