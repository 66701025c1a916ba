/*
 * Captures SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView>, the same type as
 * ProgrammeSectionTileBuilderType, in a Kodein TypeReference that preserves both generic
 * arguments.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class ProgrammeSectionTileBuilderTypeSecond : TypeReference<SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView>>()
