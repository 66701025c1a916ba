/*
 * Turns a titled section into a large-tile banner section tile for TV, handling only live EPG
 * programme sections and returning null for every other section. The tile builder is not
 * constructed here. It is resolved from the Kodein container under a string tag, with the
 * converted section and the programme action handler packed together as an M2 argument, and then
 * built in the suspend call.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class BannerTvContentSectionBuilder(
    private val onProgrammeAction: OnProgrammeCarouselInteraction
) : ContentSectionBuilder, DIAware {

    /**
     * Reads the shared container on every access, so each tag lookup goes to whatever
     * DiProvider.di holds at that moment.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<ProgrammeLargeTile, TvLargeCellView>? {
        return when {
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
            else -> null
        }
    }

    /**
     * Kodein throws at runtime if no factory taking an M2 argument is bound under this tag.
     */
    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeLargeTile, TvLargeCellView> {
        return direct.instance(PROGRAMME_SECTION_TILE_BUILDER, M2(section, onProgrammeAction))
    }

    companion object {
        private const val PROGRAMME_SECTION_TILE_BUILDER = "BANNER_TV_PROGRAMME_SECTION_TILE_BUILDER"
    }

}
