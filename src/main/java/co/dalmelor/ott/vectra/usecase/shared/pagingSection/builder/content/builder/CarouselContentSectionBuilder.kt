/*
 * Turns a titled section into a carousel tile for VOD content. makeSectionTile accepts only
 * sections passing isVodSection, resolves a tile builder from the Kodein container by tag, hands
 * it the section together with the tap action given at construction, and builds the tile. Any
 * other section yields null.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class CarouselContentSectionBuilder(
    private val onVodTapAction: OnVodCarouselTapAction
) : ContentSectionBuilder, DIAware {

    /**
     * Read on every access, so lookups use whatever container DiProvider holds at that moment.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<VodCarouselTile, VodCarouselCellView>? =
        when {
            // Other sections return null before any container lookup, so build is skipped.
            section.isVodSection() -> makeVodSectionTileBuilder(section.toVodSection())
            else -> null
        }?.build()

    /**
     * Kodein matches argument type, result type and tag; with no such binding it throws rather
     * than returning null.
     */
    private fun makeVodSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<VodCarouselTile, VodCarouselCellView> =
        direct.instance<M2<TitledSection<Vod>, OnVodCarouselTapAction>, SectionTileBuilder<VodCarouselTile, VodCarouselCellView>>(
            tag = VOD_SECTION_TILE_BUILDER,
            arg = M2(section, onVodTapAction)
        )

    companion object {
        // Must equal the tag of the bound builder, or the lookup fails.
        private const val VOD_SECTION_TILE_BUILDER = "CAROUSEL_VOD_SECTION_TILE_BUILDER"
    }
}
