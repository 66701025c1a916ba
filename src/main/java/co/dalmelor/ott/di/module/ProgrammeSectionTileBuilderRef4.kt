/*
 * Type token for SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView>, where the
 * TypeReference subclass keeps the tile and cell-view arguments that erasure would otherwise
 * strip.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

internal class ProgrammeSectionTileBuilderRef4 : TypeReference<SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView>>()
