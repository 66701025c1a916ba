/*
 * Turns a titled section into a section tile by checking its kind in a fixed order (VOD, live
 * channel, live EPG programme) and converting it to the matching typed section. It then looks up a
 * tile builder from the Kodein container by tag, passing the section and the matching tap action
 * together as one M2 argument, and returns what that builder builds. The three tap actions are
 * fixed at construction and reused for every builder this class requests.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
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

class RecommendedContentSectionBuilder constructor(
    private val onChannelTapAction: OnChannelTapAction,
    private val onProgrammeTapAction: OnProgrammeTapAction,
    private val onVodTapAction: OnVodTapAction
) : ContentSectionBuilder, DIAware {
    /**
     * All builder lookups below resolve against this container, keyed by the companion tags
     * together with an M2 argument type.
     */
    override val di: DI = DiProvider.di


    // Recommendation sections are built from their promoted form, other sections from their typed form.
    @Suppress("UNCHECKED_CAST")
    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<out Any, out Any>? = when {
        // The branches are tested top to bottom, so a section passing several checks is treated as
        // VOD first, then live, then programme.
        section.isVodSection() -> {
            val sectionBuilder = makeVodSectionTileBuilder(
                if (section is RecommendationsSection) section.toPromotedSection<Vod>() else section.toVodSection()
            )

            // The tile comes only from the looked-up builder; this class adds nothing to it.
            sectionBuilder.build()
        }
        section.isLiveSection() -> {
            val sectionBuilder = makeChannelSectionTileBuilder(
                if (section is RecommendationsSection) section.toPromotedSection<Channel>() else section.toLiveSection()
            )

            sectionBuilder.build()
        }
        // A section passing none of the three checks falls to else, so callers must handle a null
        // tile.
        section.isLiveEpgProgrammeSection() -> {
            val sectionBuilder = makeProgrammeSectionTileBuilder(
                if (section is RecommendationsSection) section.toPromotedSection<Programme>() else section.toProgrammeSection()
            )

            sectionBuilder.build()
        }
        else -> null
    }

    /**
     * Kodein needs a binding under this tag whose argument type matches M2 of the section and the
     * VOD tap action; if none matches, the lookup throws instead of returning null.
     */
    private fun makeVodSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<VodTile, VodWithImageCellView> =
        direct.instance(
            VOD_SECTION_TILE_BUILDER,
            M2(
                section,
                onVodTapAction
            )
        )


    /**
     * Same lookup pattern as the VOD case, pairing the channel section with the channel tap
     * action.
     */
    private fun makeChannelSectionTileBuilder(section: TitledSection<Channel>): SectionTileBuilder<ChannelTile, ChannelCellView> =
        direct.instance(
            CHANNEL_SECTION_TILE_BUILDER,
            M2(
                section,
                onChannelTapAction
            )
        )

    /**
     * Same lookup pattern again, pairing the programme section with the programme tap action.
     */
    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView> =
        direct.instance(
            PROGRAMME_SECTION_TILE_BUILDER,
            M2(
                section,
                onProgrammeTapAction
            )
        )

    /**
     * These tag strings must equal the ones used where the tagged builder bindings are declared,
     * or every lookup fails.
     */
    companion object {
        private const val CHANNEL_SECTION_TILE_BUILDER = "RECOMMENDED_CHANNEL_SECTION_TILE_BUILDER"
        private const val PROGRAMME_SECTION_TILE_BUILDER = "RECOMMENDED_PROGRAMME_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "RECOMMENDED_VOD_SECTION_TILE_BUILDER"
    }
}
