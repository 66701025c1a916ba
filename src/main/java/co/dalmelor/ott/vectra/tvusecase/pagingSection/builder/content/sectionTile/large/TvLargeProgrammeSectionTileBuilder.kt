/*
 * Turns a titled section of programmes into a large TV section tile, pairing each programme with
 * its channel looked up through the EPG service. Programmes without a channel UUID, or whose
 * channel lookup fails, are dropped both when building single tiles and when converting the whole
 * section. The list adapter comes from Kodein by tag, carrying the tap and long-press actions. The
 * section tile's action asks the restrict-access service whether a programme preview is blocked.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.large

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvProgrammeLargeSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The tap action is given to the base builder too, so both the base and the adapter see the same
 * handler.
 */
class TvLargeProgrammeSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onProgrammeLargeInteraction: OnProgrammeLargeInteraction,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) : BaseSectionTileBuilder<Programme, ProgrammeLargeTile, ProgrammeLargeCellView, ChannelAndProgrammePair>(
    section, onProgrammeLargeInteraction.onTapAction
) {

    companion object {
        /**
         * Serves both as the adapter tag and as the Kodein lookup tag, so a binding must exist
         * under this exact string.
         */
        private const val LIST_ADAPTER_TAG = "LAUNCHER_LARGER_LIST_ADAPTER"
    }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    /**
     * The adapter is resolved by tag with an M2 of the tap and long-press actions as its argument;
     * the with block only returns that instance.
     */
    override fun makeAdapter() = with(direct.instance<M2<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction>, ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>>(
        tag = listAdapterTag, arg = M2(
            onProgrammeLargeInteraction.onTapAction,
            onProgrammeLargeInteraction.onLongPressAction
        )
    )) { this }

    /**
     * Yields null when no channel pair can be made, so no tile is produced for that programme.
     */
    override suspend fun transformProductIntoTile(element: Programme): ProgrammeLargeTile? {
        return makeChannelAndProgrammePairForProgramme(element)
            ?.let(::makeTile)
    }

    /**
     * Returns null early when the programme has no channel UUID, and getOrNull also turns a failed
     * lookup into null.
     */
    private suspend fun makeChannelAndProgrammePairForProgramme(programme: Programme): ChannelAndProgrammePair? {
        return getChannelFromChannelUuid(
            channelUuid = programme.channelUuid ?: return null
        ).getOrNull()
            ?.let { channel ->
                ChannelAndProgrammePair(programme = programme, channel = channel)
            }
    }

    private suspend fun getChannelFromChannelUuid(channelUuid: String): Result<Channel> = epgService.getChannel(channelUuid)

    private fun makeTile(channelAndProgrammePair: ChannelAndProgrammePair) =
        ProgrammeLargeTile.from(channelAndProgrammePair)

    /**
     * Keeps id, title and element order. For example, three programmes where one lacks a channel
     * UUID become a section of two pairs.
     */
    override suspend fun convertSection(section: TitledSection<Programme>) =
        TitledSection(
            id = section.id,
            title = section.title,
            elements = section.elements
                .mapNotNull { programme -> makeChannelAndProgrammePairForProgramme(programme = programme) }
                .toCollection(mutableListOf<ChannelAndProgrammePair>())
        )

    /**
     * The action passes both components of its argument to isProgrammeBlockedPreview and returns
     * that result.
     */
    override fun makeSectionTile(
        section: TitledSection<ChannelAndProgrammePair>,
        adapter: ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>
    ) =
        TvProgrammeLargeSectionTile.from(
            section = section,
            adapter = adapter,
            action = {
                restrictAccessContentService.isProgrammeBlockedPreview(
                    it.first,
                    it.second
                )
            }
        )
}
