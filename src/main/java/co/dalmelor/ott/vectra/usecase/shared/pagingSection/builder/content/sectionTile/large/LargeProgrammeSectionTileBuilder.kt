/*
 * Builds a large section tile for programmes by pairing each programme with its channel, fetched
 * from EpgService. The tile for one programme and the converted section both go through
 * makeChannelAndProgrammePairForProgramme. Because of that, a programme lacking a channel produces
 * neither a tile nor a section element. Each of those paths calls getChannel on its own, so one
 * programme can cause more than one channel lookup.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.large

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.LargeSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import org.kodein.di.direct
import org.kodein.di.instance

class LargeProgrammeSectionTileBuilder constructor(
    section: TitledSection<Programme>,
    private val onTapAction: OnTapAction<ProgrammeLargeTile>,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) : BaseSectionTileBuilder<Programme, ProgrammeLargeTile, LargeCellView, ChannelAndProgrammePair>(
    section, onTapAction
) {

    companion object {
        private const val LIST_ADAPTER_TAG = "LARGE_LIST_ADAPTER"
    }

    /**
     * This returns null whenever no pair can be built. For example, a programme whose channelUuid
     * is null gives no tile.
     */
    override suspend fun transformProductIntoTile(element: Programme): ProgrammeLargeTile? {
        return makeChannelAndProgrammePairForProgramme(element)?.let {
            makeTile(
                it
            )
        }
    }

    /**
     * There are two ways to get null: a null channelUuid returns before any lookup, and a failed
     * Result skips the pairing. The channel?.let only handles the nullable return of getOrNull.
     */
    private suspend fun makeChannelAndProgrammePairForProgramme(programme: Programme): ChannelAndProgrammePair? {
        programme.channelUuid?.let {
            val channelResponse = getChannelFromChannelUuid(it)
            if (channelResponse.isSuccess) {
                val channel = channelResponse.getOrNull()
                channel?.let {
                    return ChannelAndProgrammePair(
                        channel,
                        programme
                    )
                }
            }
        }
        return null
    }

    /**
     * Every call goes to epgService and nothing is cached here, so repeated calls repeat the
     * lookup.
     */
    private suspend fun getChannelFromChannelUuid(channelUuid: String): Result<Channel> =
        epgService.getChannel(channelUuid)

    private fun makeTile(channelAndProgrammePair: ChannelAndProgrammePair): ProgrammeLargeTile {
        return ProgrammeLargeTile.from(channelAndProgrammePair)
    }

    // Programmes whose channel cannot be resolved are left out of the section
    override suspend fun convertSection(section: TitledSection<Programme>): TitledSection<ChannelAndProgrammePair> {
        // The id and title are kept, and order is preserved. The suspend lookups inside map run
        // one after another. For example, [A with a resolvable channel, B without channelUuid, C
        // whose lookup fails] becomes [pair(channel of A, A)].
        return TitledSection(
            section.id,
            section.title,
            section.elements.map { makeChannelAndProgrammePairForProgramme(it) }.filterNotNull().toMutableList()
        )
    }

    override fun makeSectionTile(
        section: TitledSection<ChannelAndProgrammePair>,
        adapter: ListAdapter<ProgrammeLargeTile, LargeCellView>
    ): LargeSectionTile<LargeCellView> {
        // Unlike the carousel builder, this tile is also given restrictAccessContentService.
        return LargeSectionTile.from(section, adapter, restrictAccessContentService)
    }

    // The adapter is resolved from DI by its tag, with the tap action as the factory argument
    override fun makeAdapter(): ListAdapter<ProgrammeLargeTile, LargeCellView> =
        direct.instance(tag = listAdapterTag, arg = onTapAction)

    /**
     * This must match the tag under which the adapter binding is registered in DI.
     */
    override val listAdapterTag: String = LIST_ADAPTER_TAG
}
