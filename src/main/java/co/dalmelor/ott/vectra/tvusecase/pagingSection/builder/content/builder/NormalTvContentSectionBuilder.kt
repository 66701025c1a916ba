/*
 * Checks what kind a titled section is (live channel, live EPG programme, VOD or banner) and turns
 * it into the matching TV section tile, or returns null when no check passes. Each kind has a
 * private helper that bundles the converted section with the callbacks it needs into an M2, M3 or
 * M4 tuple, taking those callbacks from the injected interaction holders. The tuple is the
 * argument of a tagged SectionTileBuilder factory from the Kodein container in DiProvider, and
 * makeSectionTile awaits build on the returned builder. The result is star-projected because each
 * branch yields different tile and cell types.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The four holders are only read to fill the tuples below, so what each callback does is decided
 * wherever the holder is created.
 */
class NormalTvContentSectionBuilder(
    private val onChannelAction: OnChannelInteraction,
    private val onProgrammeAction: OnProgrammeInteraction,
    private val onVodAction: OnVodInteraction,
    private val onBannerAction: OnBannerTapAction
) : ContentSectionBuilder, DIAware {
    /**
     * This is read from DiProvider on every access, so each lookup below uses whatever container
     * DiProvider holds at that moment.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<*, *>? {
        // The first passing check wins, so a section that satisfied both isLiveSection and
        // isVodSection would be built as a channel section; reordering these branches changes
        // which tile a section gets.
        return when {
            section.isLiveSection() -> makeChannelSectionTileBuilder(section.toLiveSection()).build()
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
            section.isVodSection() -> makeVodSectionTileBuilder(section.toVodSection()).build()
            section.isBannerSection() -> makeBannerSectionTileBuilder(section.toBannerSection()).build()
            else -> null
        }
    }

    // Each builder is resolved from DI by tag, with the section and its actions passed as the factory argument.
    private fun makeChannelSectionTileBuilder(section: TitledSection<Channel>): SectionTileBuilder<ChannelTile, TvChannelCellView> {
        // Element order is part of the factory's argument type, so tap, long press and focus
        // change must stay in this order to match the binding.
        val tuple = M4(
            section,
            onChannelAction.onChannelTapAction,
            onChannelAction.onChannelLongPressAction,
            onChannelAction.onChannelFocusChangeAction
        )
        return direct.instance<M4<TitledSection<Channel>, OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>, SectionTileBuilder<ChannelTile, TvChannelCellView>>(
            tag = CHANNEL_SECTION_TILE_BUILDER,
            arg = tuple
        )
    }

    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView> {
        // Programme tiles get no focus change callback, so the argument here is an M3 rather than
        // an M4.
        val tuple = M3(
            section,
            onProgrammeAction.onProgrammeTapAction,
            onProgrammeAction.onProgrammeLongPressAction
        )
        return direct.instance<M3<TitledSection<Programme>, OnProgrammeTapAction, OnProgrammeLongPressAction>, SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView>>(
            tag = PROGRAMME_SECTION_TILE_BUILDER,
            arg = tuple
        )
    }

    private fun makeVodSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<VodTile, TvVodTileCellView> {
        // promotionPricesProvider may be null and is forwarded unchanged.
        val tuple = M4(
            section,
            onVodAction.onVodTapAction,
            onVodAction.onVodLongPressAction,
            onVodAction.promotionPricesProvider
        )
        // The fourth type is a nullable function taking a Buyable and a callback that receives a
        // Promotion or null. The binding must declare this exact type, nullability included, or
        // Kodein will not find it.
        return direct.instance<M4<TitledSection<Vod>, OnVodTapAction, OnVodLongPressAction, ((Buyable, (Promotion?) -> Unit) -> Unit)?>, SectionTileBuilder<VodTile, TvVodTileCellView>>(
            tag = VOD_SECTION_TILE_BUILDER,
            arg = tuple
        )
    }

    private fun makeBannerSectionTileBuilder(section: TitledSection<Banner>): SectionTileBuilder<BannerTile, BannerCellView> {
        // Banners need only the tap action, so the holder itself is the second element.
        val tuple = M2(section, onBannerAction)
        return direct.instance<M2<TitledSection<Banner>, OnBannerTapAction>, SectionTileBuilder<BannerTile, BannerCellView>>(
            tag = BANNER_SECTION_TILE_BUILDER,
            arg = tuple
        )
    }

    companion object {
        /**
         * Tags are compared as exact strings with the ones used at binding time, and the NORMAL_
         * prefix keeps them apart from the large builder's LARGE_TV_ tag.
         */
        private const val CHANNEL_SECTION_TILE_BUILDER = "NORMAL_TV_CHANNEL_SECTION_TILE_BUILDER"
        private const val PROGRAMME_SECTION_TILE_BUILDER = "NORMAL_TV_PROGRAMME_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "NORMAL_TV_VOD_SECTION_TILE_BUILDER"
        private const val BANNER_SECTION_TILE_BUILDER = "NORMAL_BANNER_SECTION_TILE_BUILDER"
    }
}
