/*
 * Builds a recommendations row for programmes. Unlike the channel and VOD builders, a programme
 * tile cannot be made from the programme alone. Each tile needs the programme's channel, fetched
 * from EpgService by channelUuid, so tile creation suspends on that lookup and may produce
 * nothing. The adapter is resolved from Kodein by a fixed tag and the tap action. Title and
 * background URLs are copied into a ProgrammeRecommendationsSectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.ProgrammeSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.recommendations.ProgrammeRecommendationsSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

class RecommendedProgrammeSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onTapAction: OnProgrammeTapAction,
    private val epgService: EpgService
) : BaseSectionTileBuilder<Programme, ProgrammeTile, ProgrammeWithImageCellView, Programme>(section, onTapAction) {

    companion object {
        private const val LIST_ADAPTER_TAG = "RECOMMENDED_PROGRAMME_LIST_ADAPTER"
    }

    /**
     * Returns null in two cases: when channelUuid is null, which skips the EPG call, or when
     * getChannel's result holds no channel. For example, a programme whose channelUuid is null
     * yields null, not a tile without a channel.
     */
    override suspend fun transformProductIntoTile(element: Programme): ProgrammeTile? =
        element.channelUuid?.let { epgService.getChannel(it).getOrNull()?.let { channel -> makeTile(element, channel) } }

    /**
     * Only reached once a channel has been found, so ProgrammeTile.from always gets a non-null
     * channel.
     */
    private fun makeTile(programme: Programme, channel: Channel): ProgrammeTile = ProgrammeTile.from(programme, channel)

    /**
     * Unlike the VOD builder, no id, vodType or virtualSectionType is passed here; only the title,
     * adapter and background URLs.
     */
    override fun makeSectionTile(
        section: TitledSection<Programme>, adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>
    ): ProgrammeSectionTile = ProgrammeRecommendationsSectionTile(
        title = section.title,
        adapter = adapter,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

    /**
     * Looks up a binding under LIST_ADAPTER_TAG that takes the OnProgrammeTapAction as its
     * argument; a missing binding throws here.
     */
    override fun makeAdapter(): ListAdapter<ProgrammeTile, ProgrammeWithImageCellView> =
        direct.instance<OnProgrammeTapAction, ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>(
            LIST_ADAPTER_TAG, onTapAction
        )

    /**
     * Identity conversion; the return type is inferred as TitledSection<Programme>.
     */
    override suspend fun convertSection(section: TitledSection<Programme>) = section

    override val listAdapterTag: String = LIST_ADAPTER_TAG
}
