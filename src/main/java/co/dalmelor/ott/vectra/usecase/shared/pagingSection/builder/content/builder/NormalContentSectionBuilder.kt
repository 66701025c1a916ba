/*
 * Turns a generic titled section into a ready tile by working out which content kind it holds and
 * handing it to a matching tile builder. makeSectionTile tests the section's kind, converts it to
 * a typed section, then resolves a SectionTileBuilder from the Kodein container using a tag and an
 * M2 pair of section and tap action. It then awaits the builder's build. The tag constants at the
 * bottom link each branch to its binding.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.RecommendationsSection
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Holds one tap action per content kind. Each action is passed only to the builder of its own
 * kind, so channel, programme, VOD and banner cells react through separate handlers.
 */
class NormalContentSectionBuilder(
    private val onChannelTapAction: OnChannelTapAction,
    private val onProgrammeTapAction: OnProgrammeTapAction,
    private val onVodTapAction: OnVodTapAction,
    private val onBannerTapAction: OnBannerTapAction,
) : ContentSectionBuilder, DIAware {

    /**
     * The getter reads DiProvider.di on every access instead of storing it. Each direct.instance
     * call therefore resolves against whichever container the provider holds at that moment.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(
        section: TitledSection<*>
    ): SectionTile<*, *>? {
        // Checks run top to bottom and the first true one wins. A section that passes both
        // isLiveSection and isVodSection, for example, becomes a channel tile. A section matching
        // none of the four yields null rather than failing.
        return when {
            // Recommendation sections go through toPromotedSection, and all other sections use the
            // kind-specific converter. Both paths must produce the typed section that the builder
            // below requires.
            section.isLiveSection() -> makeChannelSectionTileBuilder(
                section = when (section) {
                    is RecommendationsSection<*> -> section.toPromotedSection()
                    else -> section.toLiveSection()
                }
            )
                .build()
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(
                section = when (section) {
                    is RecommendationsSection<*> -> section.toPromotedSection()
                    else -> section.toProgrammeSection()
                }
            )
                .build()
            section.isVodSection() -> makeVodSectionTileBuilder(
                section = when (section) {
                    is RecommendationsSection<*> -> section.toPromotedSection()
                    else -> section.toVodSection()
                }
            )
                .build()
            section.isBannerSection() -> makeBannerSectionTileBuilder(
                section = when (section) {
                    is RecommendationsSection<*> -> section.toPromotedSection()
                    else -> section.toBannerSection()
                }
            )
                .build()
            else -> null
        }
    }

    private fun makeChannelSectionTileBuilder(
        section: TitledSection<Channel>
    ): SectionTileBuilder<ChannelTile, ChannelCellView> {
        // Kodein looks up a factory binding by this tag and by the argument type M2. The pair
        // gives the builder its section and tap action together. If no binding matches, the lookup
        // throws at runtime.
        return direct.instance(
            tag = CHANNEL_SECTION_TILE_BUILDER,
            arg = M2(section, onChannelTapAction)
        )
    }

    private fun makeProgrammeSectionTileBuilder(
        section: TitledSection<Programme>
    ): SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView> {
        return direct.instance(
            tag = PROGRAMME_SECTION_TILE_BUILDER,
            arg = M2(section, onProgrammeTapAction)
        )
    }

    private fun makeVodSectionTileBuilder(
        section: TitledSection<Vod>
    ): SectionTileBuilder<VodTile, VodWithImageCellView> {
        return direct.instance(
            tag = VOD_SECTION_TILE_BUILDER,
            arg = M2(section, onVodTapAction)
        )
    }

    private fun makeBannerSectionTileBuilder(
        section: TitledSection<Banner>
    ): SectionTileBuilder<BannerTile, BannerCellView> {
        return direct.instance(
            tag = BANNER_SECTION_TILE_BUILDER,
            arg = M2(section, onBannerTapAction)
        )
    }

    /**
     * These strings must equal the tags used where the builders are bound. Renaming one breaks
     * only its own branch, and the failure shows up at lookup time, not at compile time.
     */
    companion object {
        private const val CHANNEL_SECTION_TILE_BUILDER = "NORMAL_CHANNEL_SECTION_TILE_BUILDER"
        private const val PROGRAMME_SECTION_TILE_BUILDER = "NORMAL_PROGRAMME_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "NORMAL_VOD_SECTION_TILE_BUILDER"
        private const val BANNER_SECTION_TILE_BUILDER = "NORMAL_BANNER_SECTION_TILE_BUILDER"
    }
}
