/*
 * Turns a titled section of programmes into a TV programme section tile. Each programme becomes a
 * ProgrammeTile only when its channel can be resolved through the EPG service. The tile carries a
 * preview-blocked flag worked out from parental-control rules and the channel's adult flag. The
 * list adapter is fetched from Kodein by tag, with the tap and long-press actions passed as a pair
 * argument. The section tile then wraps that adapter with the section's title and background URLs,
 * while the section itself passes through unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvProgrammeSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import org.kodein.di.direct
import org.kodein.type.generic

class NormalTvProgrammeSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onTapAction: OnProgrammeTapAction,
    private val onLongPressAction: OnProgrammeLongPressAction,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) : BaseSectionTileBuilder<Programme, ProgrammeTile, TvProgrammeWithImageCellView, Programme>(
    section = section,
    onTapAction = onTapAction
) {

    companion object {
        /**
         * Tag that selects this adapter binding among others of the same adapter type, such as the
         * VOD builder's TV_VOD_LIST_ADAPTER.
         */
        private const val LIST_ADAPTER_TAG = "TV_PROGRAMME_LIST_ADAPTER"
    }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    override suspend fun transformProductIntoTile(element: Programme): ProgrammeTile? {
        // Yields null, so the programme gets no tile, in two cases: when channelUuid is null, or
        // when getChannel's result holds no value.
        val channel: Channel = element.channelUuid
            ?.let { epgService.getChannel(it).getOrNull() }
            ?: return null
        return makeTile(programme = element, channel = channel)
    }

    /**
     * Identity conversion, so programme sections are neither filtered nor reshaped before tiles
     * are built.
     */
    override suspend fun convertSection(section: TitledSection<Programme>) = section

    /**
     * Blocking depends on both the programme and the channel's isAdult flag, so the resolved
     * channel must be known before the tile is made.
     */
    private fun makeTile(programme: Programme, channel: Channel) =
        ProgrammeTile.from(
            programme,
            channel,
            isPreviewBlocked = restrictAccessContentService.isProgrammeBlockedPreview(
                programme = programme,
                isChannelAdult = channel.isAdult
            )
        )

    override fun makeAdapter(): ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView> {
        // The factory is looked up by argument type, adapter type and tag together. The binding
        // must therefore be registered with an M2 of exactly these two action types under
        // listAdapterTag, or no instance is found.
        return direct.directDI.Instance(
            generic<
                M2<
                    OnProgrammeTapAction,
                    OnProgrammeLongPressAction>
                >(),
            generic<ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>>(),
            listAdapterTag,
            M2(onTapAction, onLongPressAction)
        )
    }

    override fun makeSectionTile(
        section: TitledSection<Programme>,
        adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>
    ) = TvProgrammeSectionTile(
        title = section.title,
        adapter = adapter,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

}
