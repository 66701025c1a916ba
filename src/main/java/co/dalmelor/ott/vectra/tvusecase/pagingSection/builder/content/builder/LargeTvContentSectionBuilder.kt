/*
 * Turns a titled section into a large programme tile section, or null for any section failing
 * isLiveEpgProgrammeSection. A matching section is converted with toProgrammeSection and paired
 * with the injected interaction in an M2. That pair becomes the argument of a tagged
 * SectionTileBuilder factory from the Kodein container that DiProvider holds, and makeSectionTile
 * then suspends on build.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class LargeTvContentSectionBuilder(
    private val onProgrammeAction: OnProgrammeLargeInteraction
) : ContentSectionBuilder, DIAware {
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<ProgrammeLargeTile, ProgrammeLargeCellView>? {
        return when {
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
            else -> null
        }
    }

    // Resolves the tagged section tile builder from DI, passing the section and the interaction as the factory argument.
    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeLargeTile, ProgrammeLargeCellView> {
        val tuple = M2(section, onProgrammeAction)
        // Kodein matches the binding by tag and by the full generic argument and result types, so
        // these must equal the registered ones exactly; any mismatch makes the lookup fail on
        // every call.
        return direct.instance<M2<TitledSection<Programme>, OnProgrammeLargeInteraction>, SectionTileBuilder<ProgrammeLargeTile, ProgrammeLargeCellView>>(
            tag = PROGRAMME_SECTION_TILE_BUILDER,
            arg = tuple
        )
    }

    companion object {
        /**
         * The LARGE_TV_ prefix keeps this tag apart from the NORMAL_TV_ tags used by the other
         * builder.
         */
        private const val PROGRAMME_SECTION_TILE_BUILDER = "LARGE_TV_PROGRAMME_SECTION_TILE_BUILDER"
    }
}
