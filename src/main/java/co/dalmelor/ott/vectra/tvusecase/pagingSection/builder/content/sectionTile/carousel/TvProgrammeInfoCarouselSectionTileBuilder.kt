/*
 * Builds a programme carousel section tile by pairing each programme with its channel, fetched
 * through the EPG service, and dropping any programme whose channel can't be resolved. It
 * overrides BaseSectionTileBuilder's hooks for the adapter lookup, the per-element tile mapping,
 * the section conversion and the final section tile. Channel lookups are suspend calls, so each
 * path that builds a pair must run in a coroutine.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ProgrammeInfoSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder

import org.kodein.di.direct
import org.kodein.di.instance

class TvProgrammeInfoCarouselSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onProgrammeCarouselAction: OnProgrammeCarouselInteraction,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) : BaseSectionTileBuilder<Programme, ProgrammeLargeTile, TvLargeCellView, ChannelAndProgrammePair>(
    section,
    onProgrammeCarouselAction.onTapAction
) {
    companion object {
        private const val LIST_ADAPTER_TAG = "TV_LARGE_LIST_ADAPTER"
    }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    /**
     * The adapter comes from Kodein under the listAdapterTag binding, and its argument bundles the
     * tap, long-press and focus-change actions in that order inside an M3.
     */
    override fun makeAdapter(): ListAdapter<ProgrammeLargeTile, TvLargeCellView> =
        direct.instance(
            arg = M3<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction, OnLargeFocusChangeAction>(
                onProgrammeCarouselAction.onTapAction,
                onProgrammeCarouselAction.onLongPressAction,
                onProgrammeCarouselAction.onFocusChangeAction
            ),
            tag = listAdapterTag
        )

    /**
     * A null pair gives a null tile, which skips the programme instead of showing it without a
     * channel.
     */
    override suspend fun transformProductIntoTile(element: Programme): ProgrammeLargeTile? =
        makeChannelAndProgrammePairForProgramme(element)?.let { makeTile(it) }

    /**
     * Returns null when channelUuid is null or when getChannel returns a failed Result. For
     * example, a programme whose channel lookup fails yields no pair. Each call does its own
     * lookup, so convertSection and transformProductIntoTile each query the EPG service for the
     * same programme.
     */
    private suspend fun makeChannelAndProgrammePairForProgramme(programme: Programme): ChannelAndProgrammePair? =
        programme.channelUuid
            ?.let { getChannelFromChannelUuid(it) }
            ?.takeIf { it.exceptionOrNull() == null }
            ?.getOrNull()
            ?.let { ChannelAndProgrammePair(it, programme) }

    private suspend fun getChannelFromChannelUuid(channelUuid: String): Result<Channel> =
        epgService.getChannel(channelUuid)

    private fun makeTile(channelAndProgrammePair: ChannelAndProgrammePair) =
        ProgrammeLargeTile.from(channelAndProgrammePair)

    /**
     * Keeps the id, title and background URLs, but drops any programme whose channel can't be
     * resolved. Two programmes with one unresolvable channel leave one element.
     */
    override suspend fun convertSection(section: TitledSection<Programme>): TitledSection<ChannelAndProgrammePair> =
        TitledSection(
            section.id,
            section.title,
            section.elements.mapNotNull { makeChannelAndProgrammePairForProgramme(it) }.toMutableList(),
            sectionBackgroundUrl = section.sectionBackgroundUrl,
            allVodsBackgroundUrl = section.allVodsBackgroundUrl
        )

    override fun makeSectionTile(
        section: TitledSection<ChannelAndProgrammePair>,
        adapter: ListAdapter<ProgrammeLargeTile, TvLargeCellView>
    ): ProgrammeInfoSectionTile = ProgrammeInfoSectionTile.from(section, adapter) {
        // The blocked-preview check is handed to the section tile as a lambda, and the restriction
        // service decides it from the pair's two values.
        restrictAccessContentService.isProgrammeBlockedPreview(it.first, it.second)
    }
}
