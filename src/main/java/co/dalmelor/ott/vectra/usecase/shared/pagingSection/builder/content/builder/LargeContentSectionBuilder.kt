/*
 * Turns a titled section into a large tile for live EPG programmes. makeSectionTile accepts only
 * sections passing isLiveEpgProgrammeSection, resolves a tile builder from the Kodein container by
 * tag, passes it the section with the tap action given at construction, then builds the tile.
 * Every other section yields null.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class LargeContentSectionBuilder(
    private val onProgrammeTapAction: OnProgrammeLargeTapAction
) : ContentSectionBuilder, DIAware {

    /**
     * Evaluated on each access, so lookups follow the container DiProvider currently holds.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<ProgrammeLargeTile, LargeCellView>? =
        when {
            // Non-matching sections return null without touching the container, so build is never
            // called for them.
            section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection())
            else -> null
        }?.build()

    /**
     * Kodein selects the binding by argument type, result type and tag; a missing binding makes it
     * throw.
     */
    private fun makeProgrammeSectionTileBuilder(section: TitledSection<Programme>): SectionTileBuilder<ProgrammeLargeTile, LargeCellView> =
        direct.instance<M2<TitledSection<Programme>, OnProgrammeLargeTapAction>, SectionTileBuilder<ProgrammeLargeTile, LargeCellView>>(
            tag = PROGRAMME_SECTION_TILE_BUILDER,
            arg = M2(section, onProgrammeTapAction)
        )

    companion object {
        // Has to match the tag the programme builder was bound under, or resolution fails.
        private const val PROGRAMME_SECTION_TILE_BUILDER = "LARGE_PROGRAMME_SECTION_TILE_BUILDER"
    }
}
