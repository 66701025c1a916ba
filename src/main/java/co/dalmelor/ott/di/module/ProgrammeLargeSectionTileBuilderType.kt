/*
 * Captures SectionTileBuilder<ProgrammeLargeTile, ProgrammeLargeCellView> in a Kodein
 * TypeReference, pairing large programme tiles with the TV launcher cell view; subclassing keeps
 * the generics.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class ProgrammeLargeSectionTileBuilderType : TypeReference<SectionTileBuilder<ProgrammeLargeTile, ProgrammeLargeCellView>>()
