/*
 * Captures SectionTileBuilder<ProgrammeLargeTile, TvLargeCellView> in a Kodein TypeReference,
 * differing from LargeProgrammeSectionTileBuilderType only by its TV cell view.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class TvLargeProgrammeSectionTileBuilderType : TypeReference<SectionTileBuilder<ProgrammeLargeTile, TvLargeCellView>>()
