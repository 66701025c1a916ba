/*
 * Builds a programme row for a paged section, where each Programme needs its Channel before a tile
 * can exist. transformProductIntoTile looks the channel up through EpgService, and makeTile
 * combines programme and channel with a preview-blocked flag from RestrictAccessContentService. A
 * programme whose channel cannot be found returns null instead of a tile. The adapter comes from
 * Kodein by tag, with the tap action as argument, and is wrapped into a ProgrammeSectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.ProgrammeSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

class NormalProgrammeSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onTapAction: OnTapAction<ProgrammeTile>,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) :
    BaseSectionTileBuilder<Programme, ProgrammeTile, ProgrammeWithImageCellView, Programme>(
        section,
        onTapAction
    ) {

    override suspend fun convertSection(section: TitledSection<Programme>): TitledSection<Programme> = section

    // No tile when the programme has no channel or the channel lookup fails.
    override suspend fun transformProductIntoTile(element: Programme): ProgrammeTile? {
        // A programme with no channel UUID returns null before any EPG call is made.
        val channelUuid = element.channelUuid ?: return null

        // getOrNull turns a failed channel lookup into null, so the programme yields no tile
        // instead of an error.
        return epgService.getChannel(channelUuid).getOrNull()?.let { channel ->
            makeTile(element, channel)
        }
    }

    private fun makeTile(programme: Programme, channel: Channel): ProgrammeTile {
        return ProgrammeTile.from(
            programme,
            channel,
            isPreviewBlocked = restrictAccessContentService.isProgrammeBlockedPreview(programme, channel.isAdult)
        )
    }

    override fun makeSectionTile(
        section: TitledSection<Programme>,
        adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>
    ): ProgrammeSectionTile =
        ProgrammeSectionTile(
            section.title,
            adapter,
            section.sectionBackgroundUrl,
            section.allVodsBackgroundUrl
        )

    // The adapter is resolved from DI by tag, with the tap action as factory argument.
    override fun makeAdapter(): ListAdapter<ProgrammeTile, ProgrammeWithImageCellView> =
        direct.instance<OnTapAction<ProgrammeTile>, ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>(
            tag = listAdapterTag,
            arg = onTapAction
        )

    companion object {
        private const val LIST_ADAPTER_TAG = "PROGRAMME_LIST_ADAPTER"
    }

    /**
     * Tag for the DI lookup in makeAdapter; it must equal the tag the programme adapter factory is
     * bound under.
     */
    override val listAdapterTag = LIST_ADAPTER_TAG
}
