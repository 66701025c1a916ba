/*
 * Turns a titled section into a TV carousel section tile. It picks either a VOD info-tile builder
 * or a large programme-tile builder according to the section's content, and returns null for any
 * other section. Each builder is resolved from the Kodein container by string tag, takes the
 * converted section and the matching interaction handler packed into an M2, and is then built in
 * the suspend call. The constructor handlers are held for the builder's whole lifetime and passed
 * to the tile builders it resolves.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class CarouselTvContentSectionBuilder(
    private val onVodAction: OnVodCarouselInteraction,
    private val onSeriesAction: OnSeriesCarouselInteraction,
    private val onProgrammeAction: OnProgrammeCarouselInteraction,
) : ContentSectionBuilder, DIAware {

    override val di: DI
        get() = DiProvider.di

    /**
     * The VOD check runs first, so a section that would pass both checks gets a VOD carousel. The
     * result type is star-projected because the two branches build tiles with different model and
     * view types.
     */
    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<*, *>? {
        return when {
            section.isVodSection() -> makeVodCarouselSectionTileBuilder(section.toVodSection()).build()
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
            else -> null
        }
    }

    private fun makeSeriesCarouselSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<SeriesInfoTile, SeriesInfoCellView> {
        return direct.instance(SERIES_SECTION_TILE_BUILDER, M2(section, onSeriesAction))
    }

    /**
     * Resolution fails at runtime if no factory taking an M2 argument is bound under this tag.
     */
    private fun makeVodCarouselSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<VodInfoTile, VodInfoCellView> {
        return direct.instance(VOD_SECTION_TILE_BUILDER, M2(section, onVodAction))
    }

    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeLargeTile, TvLargeCellView> {
        return direct.instance(PROGRAMME_SECTION_TILE_BUILDER, M2(section, onProgrammeAction))
    }

    companion object {
        private const val SERIES_SECTION_TILE_BUILDER = "CAROUSEL_TV_SERIES_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "CAROUSEL_TV_VOD_SECTION_TILE_BUILDER"
        /**
         * This holds the same tag value as the banner builder's programme constant, so both
         * classes resolve the same programme tile binding.
         */
        private const val PROGRAMME_SECTION_TILE_BUILDER = "BANNER_TV_PROGRAMME_SECTION_TILE_BUILDER"
    }

}
