/*
 * Captures SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView> as a Kodein
 * TypeReference, whose subclassing keeps both type arguments available at runtime despite JVM
 * erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class ProgrammeSectionTileBuilderType : TypeReference<SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView>>()
