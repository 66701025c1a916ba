/*
 * Captures SectionTileBuilder<ProgrammeLargeTile, LargeCellView> as a Kodein TypeReference;
 * subclassing records both type arguments, which a plain class literal loses to erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class LargeProgrammeSectionTileBuilderType : TypeReference<SectionTileBuilder<ProgrammeLargeTile, LargeCellView>>()
